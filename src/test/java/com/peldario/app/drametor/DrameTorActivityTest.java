/*
 * Tests the scanner screen started by MainActivity's scanner/scan call on a draft session written
 * to disk first. open writes n JPEG photos and a session.json in the editing state under
 * oss_scanner_sessions. scan then sends the call with the unifiedUi and commercialGate flags,
 * builds DrameTorActivity from the recorded intent and drains its work. reopen destroys the
 * scanner and scans again from a new MainActivity, so the tests can see what the saved state
 * brings back. The tests drive buttons by label and check the page store, the screen mode and,
 * through answerToDart, what MainActivity hands back for PDF and image exports, discarding and the
 * commercial gate's time-out.
 */
package com.peldario.app.drametor;

import static com.peldario.app.drametor.ScannerViews.click;
import static com.peldario.app.drametor.ScannerViews.drain;
import static com.peldario.app.drametor.ScannerViews.find;
import static com.peldario.app.drametor.ScannerViews.findType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import app.drametor.ui.ScanPage;

import com.peldario.app.MainActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import plugin.RecordingResult;

/** The scanner screen as MainActivity's scan opens it, on a draft session made here. */
@RunWith(RobolectricTestRunner.class)
public class DrameTorActivityTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own MainActivity, reply
     * recorder and id list.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final RecordingResult answer = new RecordingResult();
    /**
     * Page ids in the order open wrote them, so index i holds the draft's page i + 1.
     */
    private final List<String> ids = new ArrayList<>();
    private DrameTorActivity scanner;
    private ActivityController<DrameTorActivity> controller;
    /**
     * Read by scan when it builds the call's arguments, so a test must set it before calling open.
     */
    private boolean commercialGate;
    private boolean unifiedUi;

    /** Writes an unfinished draft of n photographed pages, then opens the scanner through MainActivity. */
    private DrameTorActivity open(int n, boolean unifiedUi) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String session = UUID.randomUUID().toString();
        // Each test's session gets a fresh UUID directory. mkdirs returns false if the directory
        // already exists, which would fail the test.
        File dir = new File(context.getFilesDir(), "oss_scanner_sessions/" + session);
        assertTrue(dir.mkdirs());
        JSONArray pages = new JSONArray();
        for (int i = 0; i < n; i++) {
            Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.DKGRAY);
            // Each page's rectangle starts 5 pixels further right, so the pages differ. The
            // default Paint draws opaque black.
            new Canvas(photo).drawRect(40 + i * 5, 50, 260, 350, new Paint());
            File original = new File(dir, "original-" + UUID.randomUUID() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(original)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Corners inset by 10% on each side, in TL, TR, BR, BL order, x before y.
            ScanPage page = new ScanPage(UUID.randomUUID().toString(), original.getPath(), new float[]{0.1f, 0.1f, 0.9f, 0.1f, 0.9f, 0.9f, 0.1f, 0.9f}, true, 0);
            ids.add(page.pageId);
            pages.put(page.toJson());
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "session.json"))) {
            // The editing state marks the session as unfinished. The draft test checks that the
            // scanner restores it into the page grid.
            out.write(new JSONObject().put("schema", 3).put("id", session).put("state", "editing").put("pages", pages).toString().getBytes("UTF-8"));
        }
        // Kept in a field because reopen calls scan again and must send the same flag.
        this.unifiedUi = unifiedUi;
        return scan(main);
    }

    private DrameTorActivity scan(MainActivity from) throws Exception {
        Map<String, Object> args = new HashMap<>();
        args.put("unifiedUi", unifiedUi);
        args.put("commercialGate", commercialGate);
        from.getFlutterEngine().invokeMethod("scanner", "scan", args, answer);
        // The scan call only records a start for a result, so the activity is built from that
        // intent here, as the system would start it.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        controller = Robolectric.buildActivity(DrameTorActivity.class, intent).setup();
        scanner = controller.get();
        drain(scanner);
        return scanner;
    }

    /** Leaves the scanner as when the system ends the app, and scans again from a new start. */
    private void reopen() throws Exception {
        // Runs the scanner's pause, stop and destroy callbacks before a new MainActivity sends
        // scan again. The draft tests then check what the new scanner restores.
        controller.pause().stop().destroy();
        scan(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Lets the scanner's worker and main thread finish what they were given. */
    private void confirm() throws Exception {
        // Presses the positive button of the latest alert dialog. Deleting, applying an edit to
        // all pages and discarding each need this step.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        drain(scanner);
    }

    private JSONArray savedPages() throws Exception {
        // Reads the pages from the store's JSON form, so the checks compare its id and rotation
        // fields.
        return scanner.store.toJson().getJSONArray("pages");
    }

    /** Hands the scanner's answer to MainActivity, as the system does, and returns what Dart got. */
    private Object[] answerToDart() {
        ShadowActivity shadow = shadowOf(scanner);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        // If the scanner has not finished, the latest alert dialog's message, if there is one,
        // becomes the failure text.
        assertTrue(shown == null ? "" : String.valueOf(shadowOf(shown).getMessage()), scanner.isFinishing());
        // Delivers the scanner's result code and intent to MainActivity. answer.only then gives
        // the reply recorded for the scan call, whose first element the tests compare with
        // success.
        shadowOf(main).receiveResult(new Intent(main, DrameTorActivity.class), shadow.getResultCode(), shadow.getResultIntent());
        return answer.only();
    }

    @Test
    public void draftIsRestoredIntoThePageGrid() throws Exception {
        // The three pages come back in file order: the third id is still third, and a tile
        // labelled 第 3 页 exists.
        open(3, false);
        assertEquals("grid", scanner.screenMode);
        assertEquals(3, scanner.store.pages.size());
        assertEquals(ids.get(2), scanner.store.pages.get(2).pageId);
        assertNotNull(find(scanner.getWindow().getDecorView(), "第 3 页"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void gridButtonsFitTheColumnOnANarrowScreen() throws Exception {
        open(3, false);
        // The tile is found by its tag, which is the page id. At 360dp wide, the button inside it
        // must end within its parent's width.
        View retake = find(scanner.getWindow().getDecorView().findViewWithTag(ids.get(1)), "重拍");
        assertTrue(retake.getRight() <= ((View) retake.getParent()).getWidth());
    }

    @Test
    public void gridReordersRotatesAndDeletesPages() throws Exception {
        open(3, false);
        // 后移 on the first tile moves page 1 behind page 2, so page 2's id comes first. 旋转 then
        // turns that page once. Deleting it after confirmation leaves two pages, with the original
        // first page in front.
        click(scanner, "后移");
        assertEquals(ids.get(1), savedPages().getJSONObject(0).getString("id"));
        click(scanner, "旋转");
        assertEquals(1, savedPages().getJSONObject(0).getInt("rotation"));
        click(scanner, "删除");
        confirm();
        assertEquals(2, savedPages().length());
        assertEquals(ids.get(0), savedPages().getJSONObject(0).getString("id"));
    }

    @Test
    public void editorFiltersAdjustsAndUndoes() throws Exception {
        open(2, false);
        click(scanner, "第 1 页");
        assertEquals("crop", scanner.screenMode);
        click(scanner, "滤镜");
        click(scanner, "黑白");
        // 黑白 sets the page's edit mode to 3, and 撤销 then brings back the earlier mode, 0.
        assertEquals(3, scanner.store.pages.get(0).edits.mode);
        click(scanner, "撤销");
        assertEquals(0, scanner.store.pages.get(0).edits.mode);
        click(scanner, "调整");
        SeekBar slider = (SeekBar) findType(scanner.getWindow().getDecorView(), SeekBar.class);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(slider).getOnSeekBarChangeListener();
        // The listener is called directly, with fromUser true, and is then told tracking stopped,
        // the same two calls a drag ends with. Progress 75 must store a brightness of 0.5.
        listener.onProgressChanged(slider, 75, true);
        listener.onStopTrackingTouch(slider);
        assertEquals(0.5f, scanner.store.pages.get(0).edits.brightness, 1e-6);
    }

    @Test
    public void editsApplyToOtherPagesAndTheBatchUndoes() throws Exception {
        open(3, false);
        click(scanner, "第 1 页");
        click(scanner, "滤镜");
        click(scanner, "灰度");
        // Applying to all needs confirmation, after which every page has mode 2. undoBatchApply
        // puts back only the other pages and leaves the edited first page at 2.
        click(scanner, "应用到全部");
        confirm();
        for (ScanPage page : scanner.store.pages) {
            assertEquals(2, page.edits.mode);
        }
        scanner.undoBatchApply();
        assertEquals(2, scanner.store.pages.get(0).edits.mode);
        assertEquals(0, scanner.store.pages.get(1).edits.mode);
        assertEquals(0, scanner.store.pages.get(2).edits.mode);
    }

    @Test
    public void draftLeftInsideAnEditReopensThatPageAndFinishes() throws Exception {
        open(2, false);
        // Each reopen leaves the scanner somewhere different: inside page 2's filter tool, then
        // inside cropping, then after two 完成 presses. The first reopen must bring page 2 back as
        // the current page, and the last must land in the grid.
        click(scanner, "第 2 页");
        click(scanner, "滤镜");
        reopen();
        assertEquals(ids.get(1), scanner.currentPage.pageId);
        click(scanner, "裁剪");
        reopen();
        click(scanner, "完成");
        click(scanner, "完成");
        reopen();
        assertEquals("grid", scanner.screenMode);
    }

    @Test
    public void cornerEditorZoomsOnDoubleTap() throws Exception {
        open(1, false);
        click(scanner, "第 1 页");
        click(scanner, "裁剪");
        View view = scanner.editorView;
        long now = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // Pairs of time offset and action, where 0 is ACTION_DOWN and 1 is ACTION_UP. Two taps at
        // the centre, 100 ms apart, make a double tap.
        for (int[] event : new int[][]{{0, 0}, {50, 1}, {100, 0}, {150, 1}}) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + event[0], event[1], x, y, 0));
        }
        assertTrue(scanner.editorView.getZoomed());
    }

    /**
     * Shared by both export tests. It opens a two-page draft with unifiedUi, types a title, picks
     * the format button whose text matches, and saves. It returns the success reply's map after
     * checking its title and page count.
     */
    private Map export(String format) throws Exception {
        open(2, true);
        click(scanner, "保存");
        Dialog sheet = ShadowDialog.getLatestDialog();
        View content = sheet.getWindow().getDecorView();
        ((EditText) findType(content, EditText.class)).setText("My scan");
        find(content, format).performClick();
        find(content, "保存到我的书籍").performClick();
        drain(scanner);
        Object[] reply = answerToDart();
        assertEquals("success", reply[0]);
        Map map = (Map) reply[1];
        assertEquals("My scan", map.get("title"));
        assertEquals(2, map.get("pageCount"));
        return map;
    }

    @Test
    public void pdfExportAnswersMainActivity() throws Exception {
        Map map = export("PDF 文档\n保留图片与排版");
        assertEquals(true, map.get("asPdf"));
        List paths = (List) map.get("paths");
        // A PDF export answers with one file that holds both pages.
        assertEquals(1, paths.size());
        try (PDDocument pdf = Loader.loadPDF(new File((String) paths.get(0)))) {
            assertEquals(2, pdf.getNumberOfPages());
            // renderImage draws at a scale of 1, one pixel per point, so the sample points below
            // are in points. A red channel under 40 counts as dark and over 240 as white.
            BufferedImage page = new PDFRenderer(pdf).renderImage(0);
            // The photographed page's black document in the middle, white paper above the photo
            assertTrue((page.getRGB(297, 421) >> 16 & 255) < 40);
            assertTrue((page.getRGB(297, 5) >> 16 & 255) > 240);
        }
    }

    @Test
    public void jpegExportAnswersMainActivity() throws Exception {
        Map map = export("提取文字 TXT\n最多识别 100 页");
        // This format answers with asPdf false and one non-empty file per page.
        assertEquals(false, map.get("asPdf"));
        assertEquals(2, ((List) map.get("paths")).size());
        for (Object path : (List) map.get("paths")) {
            assertTrue(new File((String) path).length() > 0);
        }
    }

    @Test
    public void discardAnswersCancelled() throws Exception {
        open(1, false);
        // After confirmation, discarding must answer with cancelled true and set the store's state
        // to cancelled.
        click(scanner, "放弃本次扫描");
        confirm();
        assertEquals(true, ((Map) answerToDart()[1]).get("cancelled"));
        assertEquals("cancelled", scanner.store.state);
    }

    @Test
    public void commercialGateHoldsTheExportBack() throws Exception {
        commercialGate = true;
        open(1, true);
        click(scanner, "保存");
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存到我的书籍").performClick();
        // Moves the main looper 11 seconds ahead with no answer to the gate. The scanner must then
        // no longer be busy, show the time-out toast, stay open and have sent nothing to Dart.
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(scanner.busy);
        assertEquals("权益确认超时，请恢复原任务后重试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
        assertTrue(answer.replies.isEmpty());
    }
}
