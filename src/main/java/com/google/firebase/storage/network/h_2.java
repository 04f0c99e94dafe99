package com.google.firebase.storage.network;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.firebase.FirebaseApp;

public class h_2 extends f_2 {

  // Set whenever a cancel request is created; read by tests.
  @VisibleForTesting
  public static boolean H;

  private final Uri G;

  public h_2(@NonNull com.google.firebase.storage.internal.h_2 storageReference, @NonNull FirebaseApp app, @NonNull Uri uploadUri) {
    super(storageReference, app);
    // H becomes true when the first cancel request is built, and nothing here resets it.
    H = true;
    G = uploadUri;

    I(C, "resumable");
    I(D, "cancel");
  }

  @NonNull
  @Override
  public Uri w() {
    return G;
  }

  @NonNull
  @Override
  protected String e() {
    return "POST";
  }
}
