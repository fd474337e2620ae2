// Stand-in for ML Kit's InputImage: a picture from a file.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class InputImage {
    public final Bitmap bitmap;
    public final File file;
    public final int rotation;

    private InputImage(Bitmap bitmap, File file, int rotation) {
        this.bitmap = bitmap;
        this.file = file;
        this.rotation = rotation;
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        File file = new File(uri.getPath());
        if (!file.isFile()) {
            throw new FileNotFoundException(uri.getPath() + ": open failed: ENOENT (No such file or directory)");
        }
        return new InputImage(null, file, 0);
    }
}
