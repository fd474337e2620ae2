package com.peldario.app.drametor;

import static com.peldario.app.drametor.ScannerViews.click;
import static com.peldario.app.drametor.ScannerViews.drain;
import static com.peldario.app.drametor.ScannerViews.find;
import static com.peldario.app.drametor.ScannerViews.findType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.drametor.ui.Album;
import app.drametor.ui.PhotoPickerView;
import app.drametor.ui.ScannerActionHandler;

import com.peldario.app.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import plugin.RecordingResult;

/** The album picker as the scanner's "从相册导入" opens it, over pictures served the way MediaStore would. */
@RunWith(RobolectricTestRunner.class)
public class PhotoImportTest {
    /** MediaStore's images table: rows {id, name, bucket id, bucket name}, each picture a file named by its id. */
    public static class Media extends ContentProvider {
        static final String[][] ROWS = {{"1", "a.jpg", "b1", "Camera"}, {"2", "b.jpg", "b1", "Camera"}, {"3", "c.png", "b2", "Docs"}};
        static File dir;

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            List<String> names = java.util.Arrays.asList("_id", "_display_name", "bucket_id", "bucket_display_name");
            for (String[] row : ROWS) {
                if (args == null || args.length < 3 || args[2].equals(row[2])) {
                    Object[] values = new Object[columns.length];
                    for (int i = 0; i < columns.length; i++) {
                        values[i] = row[names.indexOf(columns[i])];
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(dir, String.valueOf(ContentUris.parseId(uri))), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    private DrameTorActivity scanner;
    private PhotoPickerView picker;

    /** Draws the pictures, then opens the scanner through MainActivity (maxPages pages at most) and its album picker. */
    private void openPicker(int maxPages) throws Exception {
        Media.dir = RuntimeEnvironment.getApplication().getCacheDir();
        for (String[] row : Media.ROWS) {
            Bitmap picture = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.rgb(40 * row[0].length(), 90, 200));
            try (FileOutputStream out = new FileOutputStream(new File(Media.dir, row[0]))) {
                picture.compress(row[1].endsWith("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        Robolectric.setupContentProvider(Media.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getFlutterEngine().invokeMethod("scanner", "scan", Collections.singletonMap("maxPages", maxPages), new RecordingResult());
        scanner = Robolectric.buildActivity(DrameTorActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        click(scanner, "从相册导入");
        picker = scanner.galleryView;
        assertNotNull(picker);
        drain(scanner);
    }

    @Test
    public void pickerListsByAlbumLimitsTheSelectionAndOpensTheViewer() throws Exception {
        openPicker(2);
        assertEquals(3, picker.photos.size());
        List albums = (List) picker.albums;
        assertEquals("Camera", ((Album) albums.get(0)).name);
        assertEquals(2, ((Album) albums.get(0)).count);
        click(scanner, "选择 a.jpg");
        click(scanner, "选择 b.jpg");
        click(scanner, "选择 c.png");
        assertEquals("本次最多还能导入 2 张", ShadowToast.getTextOfLatestToast());
        assertEquals(2, picker.selection.selected.size());
        click(scanner, "展开相册列表");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        drain(scanner);
        assertEquals(1, picker.photos.size());
        assertEquals("c.png", picker.photos.get(0).name);
        View cell = find(picker.grid, "照片 c.png");
        picker.grid.performItemClick(cell, picker.grid.getPositionForView(cell), 3);
        drain(scanner);
        assertNotNull(picker.sessionView);
        assertNotNull(find(picker.sessionView, "1 / 1"));
        assertEquals(60, picker.loadedBitmaps.get(3L).getWidth());
    }

    @Test
    public void importAddsThePickedPicturesAsPages() throws Exception {
        openPicker(4);
        click(scanner, "选择 c.png");
        click(scanner, "选择 a.jpg");
        click(scanner, "导入 (2)");
        assertEquals("grid", scanner.screenMode);
        assertEquals(2, scanner.store.pages.size());
        assertTrue(new File(scanner.store.pages.get(0).originalUri).length() > 0);
    }

    /** Hands content://media/4 to the import, as the picker's callback hands the picked URIs. */
    private void importPickedFile() throws Exception {
        new ScannerActionHandler(scanner, 7).f(Collections.singletonList(Uri.parse("content://media/4")));
        drain(scanner);
    }

    @Test
    public void pickedPdfBecomesOnePagePerPdfPage() throws Exception {
        openPicker(4);
        try (PDDocument pdf = new PDDocument()) {
            PDPage first = new PDPage(new PDRectangle(100, 140));
            pdf.addPage(first);
            pdf.addPage(new PDPage(new PDRectangle(140, 100)));
            try (PDPageContentStream content = new PDPageContentStream(pdf, first)) {
                content.addRect(25, 35, 50, 70);
                content.fill();
            }
            pdf.save(new File(Media.dir, "4"));
        }
        importPickedFile();
        assertEquals(2, scanner.store.pages.size());
        Bitmap page = BitmapFactory.decodeFile(scanner.store.pages.get(0).originalUri);
        assertEquals(Color.BLACK, page.getPixel(page.getWidth() / 2, page.getHeight() / 2));
        assertEquals(Color.WHITE, page.getPixel(2, 2));
    }

    @Test
    public void unreadablePdfAnswersTheImportsError() throws Exception {
        openPicker(4);
        Files.write(new File(Media.dir, "4").toPath(), "%PDF-1.7 and nothing more".getBytes());
        importPickedFile();
        assertEquals("PDF 无法解析或受到密码保护", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals(0, scanner.store.pages.size());
    }

    @Test
    public void unreadablePictureAnswersThePickersError() throws Exception {
        openPicker(4);
        click(scanner, "选择 b.jpg");
        assertTrue(new File(Media.dir, "2").delete());
        click(scanner, "导入 (1)");
        assertEquals("无法读取所选照片，未导入。请检查授权后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, scanner.store.pages.size());
    }
}
