/*
 * Builds each request against one named FirebaseApp and one storage reference, then checks method,
 * address, headers and body. Cancel and query must both be POSTs to the upload session Uri given
 * to them, not to the object, carrying the resumable protocol header. The metadata update must be
 * a PUT to the object itself with the PATCH override header and the given JSON as its body, or no
 * body when given null.
 */
package com.google.firebase.storage.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cancel, query and metadata-update requests: method, address, headers and body.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageRequestTest {

    @Test
    public void requestsCarryTheirMethodAddressHeadersAndBody() throws Exception {
        // A named app is used; initializing the same name twice in one process throws, so the name
        // appears once here.
        FirebaseApp app = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
                new FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("demo").setApiKey("key").build(),
                "requests");
        // %2F is an encoded slash inside the object path; update.getURL is later compared with
        // this exact Uri.
        Uri object = Uri.parse("https://storage.example/v0/b/bucket/o/raw%2Fa.mp3");
        com.google.firebase.storage.internal.StorageReferenceUri reference = new com.google.firebase.storage.internal.StorageReferenceUri(object);
        Uri upload = Uri.parse("https://storage.example/upload/session-1");

        ResumableUploadCancelRequest cancel = new ResumableUploadCancelRequest(reference, app, upload);
        assertEquals("POST", cancel.getAction());
        assertSame(upload, cancel.getURL());
        assertEquals(Map.of("X-Goog-Upload-Protocol", "resumable", "X-Goog-Upload-Command", "cancel"), cancel.headers);
        assertNull(cancel.getOutputJSON());
        // cancelCalled is static and never reset, so this shows only that a cancel request was
        // built in this process.
        assertTrue(ResumableUploadCancelRequest.cancelCalled);

        ResumableUploadQueryRequest query = new ResumableUploadQueryRequest(reference, app, upload);
        assertEquals("POST", query.getAction());
        assertSame(upload, query.getURL());
        // Compares key order as well as contents: the constructor sets protocol before command.
        assertEquals(List.of("X-Goog-Upload-Protocol", "X-Goog-Upload-Command"), List.copyOf(query.headers.keySet()));
        assertEquals("query", query.headers.get("X-Goog-Upload-Command"));

        JSONObject metadata = new JSONObject().put("contentType", "audio/mpeg");
        UpdateMetadataNetworkRequest update = new UpdateMetadataNetworkRequest(reference, app, metadata);
        assertEquals("PUT", update.getAction());
        // UpdateMetadataNetworkRequest keeps the inherited getURL, so its address is the
        // reference's object Uri.
        assertEquals(object, update.getURL());
        assertEquals(Map.of("X-HTTP-Method-Override", "PATCH"), update.headers);
        assertSame(metadata, update.getOutputJSON());
        // A null JSON is accepted and comes back as a null body.
        assertNull(new UpdateMetadataNetworkRequest(reference, app, null).getOutputJSON());
    }
}
