/*
 * Builds a POST that asks a resumable upload session for its state, addressed to the session's
 * upload Uri with the protocol and "query" command headers.
 */
package com.google.firebase.storage.network;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;

public class ResumableUploadQueryRequest extends ResumableNetworkRequest {

  private final Uri uploadURL;

  public ResumableUploadQueryRequest(@NonNull com.google.firebase.storage.internal.StorageReferenceUri storageReference, @NonNull FirebaseApp app, @NonNull Uri uploadUri) {
    super(storageReference, app);
    uploadURL = uploadUri;

    // Same protocol value as the cancel request; only the command value differs.
    setCustomHeader(PROTOCOL, "resumable");
    // StorageRequestTest checks the header keys in this order, protocol first, then command.
    setCustomHeader(COMMAND, "query");
  }

  @NonNull
  @Override
  public Uri getURL() {
    return uploadURL;
  }

  @NonNull
  @Override
  protected String getAction() {
    return "POST";
  }
}
