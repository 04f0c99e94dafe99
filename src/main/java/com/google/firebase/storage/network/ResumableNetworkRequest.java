/*
 * Names the headers of the resumable upload protocol, shared by the cancel and query requests.
 * Each subclass constructor calls setCustomHeader with these names and fixed values such as
 * "resumable", "cancel" or "query". The base adds no header values of its own.
 */
package com.google.firebase.storage.network;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;

/**
 * Base class for resumable upload requests.
 */
abstract class ResumableNetworkRequest extends NetworkRequest {

    /**
     * Header for the upload protocol used (ex: "resumable").
     */
    @NonNull
    static final String PROTOCOL = "X-Goog-Upload-Protocol";

    /**
     * Header for upload commands (ex: "query", "cancel").
     */
    @NonNull
    static final String COMMAND = "X-Goog-Upload-Command";

    /**
     * Header for the content type.
     */
    @NonNull
    static final String CONTENT_TYPE = "X-Goog-Upload-Header-Content-Type";

    /**
     * Header for byte offset during uploads.
     */
    @NonNull
    static final String OFFSET = "X-Goog-Upload-Offset";

    /**
     * Package-private base for the cancel and query request types; it sets no header values
     * itself, and subclasses pair the names above with values.
     */
    ResumableNetworkRequest(@NonNull com.google.firebase.storage.internal.StorageReferenceUri storageReference, @NonNull FirebaseApp app) {
        // The reference is passed on unchanged; cancel and query override getURL to address the
        // upload session instead of the object.
        super(storageReference, app);
    }
}
