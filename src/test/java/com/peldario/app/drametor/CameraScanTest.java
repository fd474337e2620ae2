/*
 * Exercises the scanner's camera screen as MainActivity's scanner/scan call opens it, with the
 * path of a drawn PNG put in the camera.frame system property. open draws a dark 640x480 picture
 * holding a white rectangle and starts the scanner from the recorded intent. It then answers the
 * camera permission request, so every test begins with the camera allowed, and forgetFrame clears
 * the property after each test. The tests press buttons by their labels, advance the clock so
 * frames are handled, and check the stored pages and corners, the outline overlay, the torch and
 * focus calls, and the page limit.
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

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.drametor.ui.CropView;

import com.peldario.app.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import plugin.RecordingResult;

/**
 * The scanner's camera screen on the camera stand-in, whose frames show a document drawn here. The class runs in
 * a fresh JVM (pom.xml) and auto-capture runs first, so nothing has loaded OpenCV before the screen does.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CameraScanTest {
    /**
     * Set by open and read by every test, one activity per test.
     */
    private DrameTorActivity scanner;

    private DrameTorActivity open(int maxPages) throws Exception {
        // The white rectangle spans x 160 to 480 of 640 and y 96 to 384 of 480, which is 0.25 to
        // 0.75 and 0.2 to 0.8 in relative terms. These are the corners the shutter test expects.
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 40, 40));
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        new Canvas(photo).drawRect(160, 96, 480, 384, white);
        File frame = new File(RuntimeEnvironment.getApplication().getCacheDir(), "frame.png");
        try (FileOutputStream out = new FileOutputStream(frame)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set before MainActivity and the scanner are built; forgetFrame clears it so it does not
        // carry over into the next test.
        System.setProperty("camera.frame", frame.getPath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Map<String, Object> args = new HashMap<>();
        args.put("maxPages", maxPages);
        main.getFlutterEngine().invokeMethod("scanner", "scan", args, new RecordingResult());
        // The scan call only records an activity start for a result, so the test builds
        // DrameTorActivity from that intent itself, as the system would.
        scanner = Robolectric.buildActivity(DrameTorActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        drain(scanner);
        // The camera waits for its permission; the system's dialog answers granted.
        assertEquals(null, scanner.cameraHandle);
        assertEquals(Manifest.permission.CAMERA, shadowOf(scanner).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The application's grant comes first, so any permission check the activity makes agrees
        // with this callback. The result 0 is PackageManager.PERMISSION_GRANTED.
        scanner.onRequestPermissionsResult(8123, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        drain(scanner);
        return scanner;
    }

    @After
    public void forgetFrame() {
        System.clearProperty("camera.frame");
    }

    @Test
    public void shutterAddsThePhotographedDocument() throws Exception {
        open(100);
        assertEquals("camera", scanner.screenMode);
        // One shutter press must store exactly one page and leave the export dialog closed.
        click(scanner, "拍摄");
        assertEquals(1, scanner.store.pages.size());
        assertFalse(scanner.exportDialog.isShowing());
        float[] corners = scanner.store.pages.get(0).corners;
        // Expected corners in TL, TR, BR, BL order, x before y: 160/640 = 0.25, 96/480 = 0.2,
        // 480/640 = 0.75 and 384/480 = 0.8. Detection may be off by up to 0.03.
        float[] drawn = {0.25f, 0.2f, 0.75f, 0.2f, 0.75f, 0.8f, 0.25f, 0.8f};
        for (int i = 0; i < 8; i++) {
            assertEquals(drawn[i], corners[i], 0.03f);
        }
    }

    @Test
    public void autoCaptureTakesTheDocumentOnceTheOutlineHoldsStill() throws Exception {
        open(100);
        click(scanner, "自动：关");
        // The bound camera hands the analyzer frames by itself, and OpenCV is loaded before the first.
        for (int frame = 0; frame < 24 && scanner.store.pages.isEmpty(); frame++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(150));
            drain(scanner);
        }
        assertNotNull(scanner.focusState.lockedCorners);
        assertEquals(1, scanner.store.pages.size());
    }

    @Test
    public void liveOutlineLiesOverThePaperInThePreview() throws Exception {
        open(100);
        // One 150 ms step lets a frame be handled before the overlay's corners are read.
        ShadowSystemClock.advanceBy(Duration.ofMillis(150));
        drain(scanner);
        View decor = scanner.getWindow().getDecorView();
        RectF paper = new RectF(160, 96, 480, 384);
        ((ImageView) ((ViewGroup) findType(decor, r1.k.class)).getChildAt(0)).getImageMatrix().mapRect(paper);
        CropView overlay = (CropView) findType(decor, CropView.class);
        RectF shown = overlay.computeImageRect();
        float[] outline = {paper.left, paper.top, paper.right, paper.top, paper.right, paper.bottom, paper.left, paper.bottom};
        for (int i = 0; i < 8; i++) {
            // Overlay corners are relative to the rectangle computeImageRect returns, so even
            // indices are scaled by its width from its left edge and odd ones by its height from
            // its top. Each must lie within 6 pixels of the mapped paper corner.
            assertEquals(outline[i], i % 2 == 0 ? shown.left + overlay.corners[i] * shown.width() : shown.top + overlay.corners[i] * shown.height(), 6f);
        }
    }

    @Test
    public void torchAndTapToFocusReachTheCamera() throws Exception {
        open(100);
        // The control comes from pendingCapture and is cast to its concrete class, so that its
        // torch and lastFocus fields can be read.
        d1.CameraControlImpl control = (d1.CameraControlImpl) scanner.pendingCapture.getCameraControl();
        click(scanner, "闪光灯：关");
        assertTrue(control.torch);
        r1.k viewFinder = (r1.k) findType(scanner.getWindow().getDecorView(), r1.k.class);
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up at (100, 100), 50 ms apart, make one tap; after draining, a focus
        // request must have reached the control.
        viewFinder.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        viewFinder.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 100, 100, 0));
        drain(scanner);
        assertNotNull(control.lastFocus);
    }

    @Test
    public void shutterStopsAtThePageLimit() throws Exception {
        // With maxPages at 1, the second shutter press must leave the page count at 1.
        open(1);
        click(scanner, "拍摄");
        click(scanner, "拍摄");
        assertEquals(1, scanner.store.pages.size());
    }

}
