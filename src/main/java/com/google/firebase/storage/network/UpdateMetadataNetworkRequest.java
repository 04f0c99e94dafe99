/*
 * Builds the request that changes an object's metadata: a PUT to the reference's own address,
 * carrying a method-override header and the given JSON as its body.
 */
package com.google.firebase.storage.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

public class UpdateMetadataNetworkRequest extends NetworkRequest {

  private final JSONObject metadata;

  public UpdateMetadataNetworkRequest(@NonNull com.google.firebase.storage.internal.StorageReferenceUri storageReference,
                               @NonNull FirebaseApp app,
                               @Nullable JSONObject metadataJson) {
    super(storageReference, app);
    // metadataJson may be null; getOutputJSON() then returns null.
    metadata = metadataJson;

    // getAction() returns "PUT" while this pair names "PATCH".
    setCustomHeader("X-HTTP-Method-Override", "PATCH");
  }

  @NonNull
  @Override
  protected String getAction() {
    return "PUT";
  }

  @Nullable
  @Override
  protected JSONObject getOutputJSON() {
    // The object passed in is returned itself, not a copy, as StorageRequestTest checks with
    // assertSame.
    return metadata;
  }
}
