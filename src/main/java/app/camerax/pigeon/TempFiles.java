package app.camerax.pigeon;

import android.content.Context;

import app.drametor.ui.ScanSessionStore;

import java.io.File;

/** Scan session files handed to the Dart side, released when it is done with them. */
public final class TempFiles {
    private TempFiles() {
    }

    /** Deletes files/oss_scanner_sessions/&lt;sessionId&gt; unless that session is still open. */
    public static void cleanup(Context context, String sessionId) {
        if (sessionId.isEmpty()) {
            return;
        }
        synchronized (ScanSessionStore.openSessionIds) {
            if (ScanSessionStore.openSessionIds.contains(sessionId)) {
                return;
            }
        }
        File dir = new File(new File(context.getFilesDir(), "oss_scanner_sessions"), sessionId);
        if (dir.exists() && !deleteRecursively(dir)) {
            throw new IllegalStateException("Could not delete " + dir);
        }
    }

    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
