// Stand-in for the Alipay SDK's FileUtils.
package utils;

import java.io.File;

public final class FileUtils {
    /** Deletes a file or a directory with its contents. */
    public static boolean deleteFile(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
