package com.google.firebase.storage.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

public class k_2 extends e_2 {

  private final JSONObject C;

  public k_2(@NonNull com.google.firebase.storage.internal.h_2 storageReference,
                               @NonNull FirebaseApp app,
                               @Nullable JSONObject metadataJson) {
    super(storageReference, app);
    // metadataJson may be null; h() then returns null.
    C = metadataJson;

    // e() returns "PUT" while this pair names "PATCH".
    I("X-HTTP-Method-Override", "PATCH");
  }

  @NonNull
  @Override
  protected String e() {
    return "PUT";
  }

  @Nullable
  @Override
  protected JSONObject h() {
    return C;
  }
}
