// Stand-in written for this app: the storage reference type the network request classes take.
// Holds the object's address (a Uri) and hands it back to the requests.
package com.google.firebase.storage.internal;

import android.net.Uri;

import androidx.annotation.NonNull;

public class StorageReferenceUri {

    private final Uri objectUri;

    public StorageReferenceUri(@NonNull Uri objectUri) {
        this.objectUri = objectUri;
    }

    @NonNull
    public Uri getObjectUri() {
        return objectUri;
    }
}
