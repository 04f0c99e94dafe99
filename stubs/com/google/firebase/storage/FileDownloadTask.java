// Stand-in written for this app: replaces the Cloud Storage download task.
// Copies a local file into the destination and completes a real Task with a snapshot or an exception.
package com.google.firebase.storage;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Unlike the real FileDownloadTask, this is not a Task: only two listener methods, with no pause,
 * cancel or progress.
 */
public class FileDownloadTask {

    private final Task<TaskSnapshot> task;

    private FileDownloadTask(Task<TaskSnapshot> task) {
        this.task = task;
    }

    /**
     * Copies source to destination through a temporary file beside it, so a failure never
     * leaves a partial destination. objectName is used in the failure message.
     */
    static FileDownloadTask copy(File source, File destination, String objectName) {
        TaskCompletionSource<TaskSnapshot> completion = new TaskCompletionSource<>();
        File temp = null;
        try {
            if (!source.isFile() || !source.canRead()) {
                throw new FileNotFoundException("Object does not exist or cannot be read: " + objectName);
            }
            File folder = destination.getAbsoluteFile().getParentFile();
            temp = File.createTempFile("." + destination.getName() + "-", ".part", folder);
            Files.copy(source.toPath(), temp.toPath(), StandardCopyOption.REPLACE_EXISTING);
            long bytes = temp.length();
            Files.move(temp.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            temp = null;
            completion.setResult(new TaskSnapshot(bytes));
        } catch (IOException | RuntimeException e) {
            if (temp != null) {
                temp.delete();
            }
            // Failures surface as the raw IOException or RuntimeException, whereas the real task
            // fails with a StorageException carrying an error code.
            completion.setException(e);
        }
        return new FileDownloadTask(completion.getTask());
    }

    /** Listener runs on the main thread, as the real Task delivers it. */
    @NonNull
    public FileDownloadTask addOnSuccessListener(@NonNull OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    /** Listener runs on the main thread, as the real Task delivers it. */
    @NonNull
    public FileDownloadTask addOnFailureListener(@NonNull OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    public static class TaskSnapshot {

        private final long bytesTransferred;

        TaskSnapshot(long bytesTransferred) {
            this.bytesTransferred = bytesTransferred;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }
    }
}
