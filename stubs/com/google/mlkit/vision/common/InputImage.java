// Stand-in for ML Kit's InputImage: a picture from a file.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class InputImage {
    public final File file;

    private InputImage(File file) {
        this.file = file;
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        // This reads the URI path as a plain file and decodes no image.
        File file = new File(uri.getPath());
        if (!file.isFile()) {
            throw new FileNotFoundException(uri.getPath() + ": open failed: ENOENT (No such file or directory)");
        }
        return new InputImage(file);
    }
}
