package app.camerax.pigeon;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Utility for cleaning up completed recording directories under a given root directory.
 */
public abstract class RecordingDirectoryCleaner {

    /**
     * Deletes [recordingDir] only if it is fully closed (no descendant is in [openPaths]).
     *
     * Bounded by [recordingRoot]: refuses to touch anything that isn't a UUID-shaped directory directly
     * under the root.
     *
     * @param recordingRoot the root directory under which sealed recordings live
     * @param recordingDir  a specific recording directory to consider for deletion
     * @param openPaths     paths of files that should not be considered safe to delete
     *                      (may be empty). Any recording that has an open path as itself or as a descendant
     *                      is treated as active and NOT deleted.
     * @return true if everything was deleted, false otherwise
     */
    public static boolean deleteRecordingDirectory(File recordingRoot, File recordingDir, java.util.Set<String> openPaths) throws IOException {
        // Throws NullPointerException on a null root. A null recordingDir throws when it is made
        // absolute.
        recordingRoot.getClass();
        File recordingRootNorm = recordingRoot.getAbsoluteFile();
        File candidate = recordingDir.getAbsoluteFile();
        // Path-normalization safety
        if (!ma.h_2.a(recordingRootNorm.getCanonicalFile(), recordingRootNorm)) {
            return false;
        }
        if (!ma.h_2.a(candidate.getCanonicalFile(), candidate)) {
            return false;
        }
        if (!ma.h_2.a(candidate.getParentFile(), recordingRootNorm)) {
            return false;
        }

        // Recording directory shape check
        String name = candidate.getName();
        name.getClass();
        // Requires exactly 36 characters, each a lowercase hex digit or a hyphen. Uppercase names,
        // or any other length, are left in place.
        if (!Pattern.compile("[a-f0-9-]{36}").matcher(name).matches()) {
            return false;
        }

        // Open files safety
        // If recordingDir is open or has any open descendant, skip deletion
        String uuidPrefix = candidate.getPath() + File.separator;
        // With no open paths the scan is skipped and deletion can go ahead.
        if (!openPaths.isEmpty()) {
            Iterator openIterator = openPaths.iterator();
            while (openIterator.hasNext()) {
                String openPath = (String) openIterator.next();
                if (ma.h_2.a(openPath, candidate.getPath())) {
                    return false;
                }
                if (openPath.startsWith(uuidPrefix)) {
                    return false;
                }
            }
        }

        // Link safety: every entry must be canonical and lie inside the recording directory
        List children = kotlin.sequences.SequencesKt.toList(kotlin.io.FilesKt.walk(candidate, kotlin.io.FileWalkDirection.TOP_DOWN));
        if (!children.isEmpty()) {
            for (Object descendantObj : children) {
                File descendant = (File) descendantObj;
                if (!ma.h_2.a(descendant.getCanonicalFile(), descendant.getAbsoluteFile())) {
                    return false;
                }
                // The candidate itself is exempt. Every descendant must pass the uuidPrefix check.
                if (!descendant.equals(candidate)) {
                    String descendantPath = descendant.getPath();
                    descendantPath.getClass();
                    if (!descendantPath.startsWith(uuidPrefix)) {
                        return false;
                    }
                }
            }
        }

        // Bottom-up order removes files before their directories, because File.delete fails on a
        // non-empty directory.
        Iterator iterator = kotlin.io.FilesKt.walk(candidate, kotlin.io.FileWalkDirection.BOTTOM_UP).iterator();
        // Deletion keeps going after a failure. A partial delete leaves behind what it could not
        // remove and returns false.
        boolean result = true;
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            // A file that no longer exists counts as deleted
            if (!file.delete() && file.exists()) {
                result = false;
            }
        }

        return result;
    }
}
