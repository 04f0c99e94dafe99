// Stand-in written for this app: replaces the Cloud Storage object reference.
// Names an object as bucket + path; getFile() copies it from <root>/<bucket>/<path> on this machine.
package com.google.firebase.storage;

import androidx.annotation.NonNull;

import java.io.File;

public class StorageReference {

    /** System property naming the local folder that holds one sub-folder per bucket. */
    static final String ROOT_PROPERTY = "firebase.storage.root";
    static final String DEFAULT_ROOT = "stubs/storage";

    private final String bucket;
    private final String path;

    StorageReference(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    /** Joins this path and the child path with "/", ignoring empty segments. */
    @NonNull
    public StorageReference child(@NonNull String pathString) {
        StringBuilder joined = new StringBuilder(path);
        // An empty child path gives a reference to the same path, where the real child() throws
        // IllegalArgumentException.
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (joined.length() > 0) {
                joined.append('/');
            }
            joined.append(segment);
        }
        return new StorageReference(bucket, joined.toString());
    }

    /** Copies the object into destination on the calling thread; the returned task is already complete. */
    @NonNull
    public FileDownloadTask getFile(@NonNull File destination) {
        File root = new File(System.getProperty(ROOT_PROPERTY, DEFAULT_ROOT));
        File source = new File(new File(root, bucket), path);
        return FileDownloadTask.copy(source, destination, "gs://" + bucket + "/" + path);
    }
}
