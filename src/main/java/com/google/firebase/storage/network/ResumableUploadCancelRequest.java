/*
 * Builds a POST that cancels a resumable upload session, sent to the session's upload Uri rather
 * than the storage object. It carries the protocol and command headers and raises the static
 * cancelCalled flag that tests read.
 */
package com.google.firebase.storage.network;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.firebase.FirebaseApp;

public class ResumableUploadCancelRequest extends ResumableNetworkRequest {

  // Set whenever a cancel request is created; read by tests.
  @VisibleForTesting
  public static boolean cancelCalled;

  private final Uri uploadURL;

  public ResumableUploadCancelRequest(@NonNull com.google.firebase.storage.internal.StorageReferenceUri storageReference, @NonNull FirebaseApp app, @NonNull Uri uploadUri) {
    super(storageReference, app);
    // cancelCalled becomes true when the first cancel request is built, and nothing here resets it.
    cancelCalled = true;
    uploadURL = uploadUri;

    setCustomHeader(PROTOCOL, "resumable");
    setCustomHeader(COMMAND, "cancel");
  }

  @NonNull
  @Override
  public Uri getURL() {
    // Returns the very Uri given to the constructor, as StorageRequestTest checks with assertSame.
    return uploadURL;
  }

  @NonNull
  @Override
  protected String getAction() {
    return "POST";
  }
}
