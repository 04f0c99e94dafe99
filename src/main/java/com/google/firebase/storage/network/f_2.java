package com.google.firebase.storage.network;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;

/**
 * Base class for resumable upload requests.
 */
abstract class f_2 extends e_2 {

    /**
     * Header for the upload protocol used (ex: "resumable").
     */
    @NonNull
    static final String C = "X-Goog-Upload-Protocol";

    /**
     * Header for upload commands (ex: "query", "cancel").
     */
    @NonNull
    static final String D = "X-Goog-Upload-Command";

    /**
     * Header for the content type.
     */
    @NonNull
    static final String E = "X-Goog-Upload-Header-Content-Type";

    /**
     * Header for byte offset during uploads.
     */
    @NonNull
    static final String F = "X-Goog-Upload-Offset";

    /**
     * Package-private base for the cancel and query request types; it sets no header values
     * itself, and subclasses pair the names above with values.
     */
    f_2(@NonNull com.google.firebase.storage.internal.h_2 storageReference, @NonNull FirebaseApp app) {
        super(storageReference, app);
    }
}
