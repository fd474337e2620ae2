package app.camerax.pigeon;

import android.content.Context;

import app.drametor.ui.ScanSessionStore;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/** Scan session files handed to the Dart side, released when it is done with them. */
public final class TempFiles {
    private TempFiles() {
    }

    /** Deletes files/oss_scanner_sessions/&lt;sessionId&gt;; a refused or failed delete throws. */
    public static void cleanup(Context context, String sessionId) throws IOException {
        if (sessionId.isEmpty()) {
            return;
        }
        File root = new File(context.getFilesDir().getCanonicalFile(), "oss_scanner_sessions");
        Set<String> openPaths = new HashSet<>();
        synchronized (ScanSessionStore.openSessionIds) {
            for (String open : ScanSessionStore.openSessionIds) {
                openPaths.add(new File(root, open).getPath());
            }
        }
        File dir = new File(root, sessionId);
        if (!RecordingDirectoryCleaner.deleteRecordingDirectory(root, dir, openPaths)) {
            throw new IllegalStateException("Could not delete " + dir);
        }
    }
}
