package com.google.firebase.storage.network;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;

public class i_2 extends f_2 {

  private final Uri G;

  public i_2(@NonNull com.google.firebase.storage.internal.h_2 storageReference, @NonNull FirebaseApp app, @NonNull Uri uploadUri) {
    super(storageReference, app);
    G = uploadUri;

    // Same protocol value as the cancel request; only the command value differs.
    I(C, "resumable");
    I(D, "query");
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
