// Stand-in written for this app: replaces the Cloud Storage entry point.
// Hands out references to gs:// objects that are served from a local folder; needs no FirebaseApp.
package com.google.firebase.storage;

import androidx.annotation.NonNull;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    @NonNull
    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** Accepts "gs://bucket/optional/path"; anything else is an IllegalArgumentException. */
    @NonNull
    public StorageReference getReferenceFromUrl(@NonNull String url) {
        String prefix = "gs://";
        if (!url.startsWith(prefix)) {
            throw new IllegalArgumentException("Not a gs:// address: " + url);
        }
        String rest = url.substring(prefix.length());
        int slash = rest.indexOf('/');
        String bucket = slash < 0 ? rest : rest.substring(0, slash);
        String path = slash < 0 ? "" : rest.substring(slash + 1);
        if (bucket.isEmpty()) {
            throw new IllegalArgumentException("No bucket in: " + url);
        }
        return new StorageReference(bucket, "").child(path);
    }
}
