package work;

import android.net.Uri;
import android.provider.MediaStore;
import android.content.ContentUris;

import app.drametor.ui.PhotoPickerView;
import app.threading.DispatchTask;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands the picked photos on: builds their URIs, checks each can still be read, then posts the
 * list to the picker's import callback; a photo that cannot be read fails the whole import.
 */
public final class ExportTask implements Runnable {
    public final List ids;
    public final PhotoPickerView picker;
    public final int generation;

    public ExportTask(List ids, PhotoPickerView picker, int generation) {
        this.ids = ids;
        this.picker = picker;
        this.generation = generation;
    }

    @Override
    public void run() {
        ArrayList<Uri> uris = new ArrayList<>();
        try {
            for (Object id : ids) {
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ((Number) id).longValue());
                try (InputStream in = picker.getContext().getContentResolver().openInputStream(uri)) {
                    if (in == null) {
                        throw new IllegalStateException("unreadable " + uri);
                    }
                }
                uris.add(uri);
            }
        } catch (Exception e) {
            picker.mainHandler.post(new DispatchTask(picker, generation, 7));
            return;
        }
        picker.mainHandler.post(() -> {
            if (picker.active && picker.loadGeneration == generation) {
                picker.importCallback.f(uris);
            }
        });
    }
}
