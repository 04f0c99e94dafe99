// Stand-in written for this app: base class of the storage network requests in this package.
// Keeps the reference, the app and the request headers in insertion order; subclasses give method, address and body.
package com.google.firebase.storage.network;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class NetworkRequest {

    final com.google.firebase.storage.internal.StorageReferenceUri storageReference;
    final FirebaseApp app;

    /** Request headers in the order they were set; read by tests in this package. */
    final Map<String, String> headers = new LinkedHashMap<>();

    NetworkRequest(@NonNull com.google.firebase.storage.internal.StorageReferenceUri storageReference, @NonNull FirebaseApp app) {
        this.storageReference = storageReference;
        this.app = app;
    }

    void setCustomHeader(String name, String value) {
        headers.put(name, value);
    }

    /** The HTTP method. */
    @NonNull
    protected abstract String getAction();

    /** The request address; by default the object's address from the storage reference. */
    @NonNull
    public Uri getURL() {
        return storageReference.getObjectUri();
    }

    /** The JSON body; none by default. */
    @Nullable
    protected JSONObject getOutputJSON() {
        return null;
    }
}
