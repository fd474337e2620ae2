/*
 * Robolectric tests that call the app's Flutter method channels through MainActivity's engine and
 * check each recorded reply, whose first item is success, error or notImplemented, and whose
 * second is the value or the error code. They cover reading build info, the scanner licence
 * dialog, releaseResult deleting session folders, and scan starting DrameTorActivity for a result
 * and mapping what comes back. ScanSessionStore.openSessionIds is static state shared across
 * tests, so the test that adds to it removes the entry again in a finally block.
 */
package plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ScrollView;
import android.widget.TextView;

import app.drametor.ui.ScanSessionStore;

import com.peldario.app.MainActivity;
import com.peldario.app.drametor.DrameTorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PluginCallHandlerTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets a freshly created and
     * resumed activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private RecordingResult call(String channel, String method, Map<String, Object> args) {
        RecordingResult result = new RecordingResult();
        activity.getFlutterEngine().invokeMethod(channel, method, args, result);
        return result;
    }

    @Test
    public void buildInfoReadAnswersTheBuildMapAndOtherMethodsAreNotImplemented() {
        Object[] reply = call("build_info", "read", null).only();
        assertEquals("success", reply[0]);
        Map map = (Map) reply[1];
        assertEquals("com.peldario.app", map.get("package"));
        assertEquals(4215, map.get("versionCode"));
        assertEquals(Boolean.FALSE, map.get("mockEnabled"));
        // Unknown methods on either channel answer notImplemented rather than an error.
        assertEquals("notImplemented", call("build_info", "write", null).only()[0]);
        assertEquals("notImplemented", call("scanner", "read", null).only()[0]);
    }

    @Test
    public void showScannerLicensesShowsTheLicenceText() {
        assertEquals("success", call("scanner", "showScannerLicenses", null).only()[0]);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's view is a ScrollView whose first child is the TextView holding the licence
        // text.
        TextView text = (TextView) ((ScrollView) shadowOf(dialog).getView()).getChildAt(0);
        assertTrue(text.getText().toString().startsWith("=== opencv.txt ===\n"));
        assertTrue(text.getText().toString().contains("OpenCV"));
    }

    @Test
    public void releaseResultDeletesAClosedSessionAndNothingElse() throws Exception {
        // Refused before any session folder exists too.
        assertEquals("CLEANUP_FAILED", call("scanner", "releaseResult", Collections.singletonMap("sessionId", "..")).only()[1]);
        // Session folders live under filesDir/oss_scanner_sessions, named by session id.
        File root = new File(activity.getFilesDir(), "oss_scanner_sessions");
        // A folder beside the sessions root, so the id ../victim would name it if ids were not
        // checked.
        assertTrue(new File(activity.getFilesDir(), "victim").mkdirs());
        File closed = new File(root, "11111111-1111-1111-1111-111111111111");
        File open = new File(root, "22222222-2222-2222-2222-222222222222");
        // The closed session holds a nested folder with a file, so it only disappears if deletion
        // is recursive.
        assertTrue(new File(closed, "export-1").mkdirs() && open.mkdirs());
        assertTrue(new File(closed, "export-1/page-1.jpg").createNewFile());
        // The set is locked the same way here and in the finally block.
        synchronized (ScanSessionStore.openSessionIds) {
            ScanSessionStore.openSessionIds.add(open.getName());
        }
        // The finally block clears the open id even when an assertion fails, since the static set
        // outlives this test.
        try {
            assertEquals("success", call("scanner", "releaseResult", Collections.singletonMap("sessionId", closed.getName())).only()[0]);
            // Each of these is refused with the error code CLEANUP_FAILED: a still-open session,
            // the root itself, its parent and a path escaping the root.
            for (String id : new String[]{open.getName(), "..", ".", "../victim"}) {
                assertEquals("CLEANUP_FAILED", call("scanner", "releaseResult", Collections.singletonMap("sessionId", id)).only()[1]);
            }
        } finally {
            synchronized (ScanSessionStore.openSessionIds) {
                ScanSessionStore.openSessionIds.remove(open.getName());
            }
        }
        assertFalse(closed.exists());
        assertTrue(open.isDirectory() && new File(activity.getFilesDir(), "victim").isDirectory());
    }

    @Test
    public void scanOpensTheScannerOnceAndMapsItsThreeAnswers() {
        ShadowActivity shadow = shadowOf(activity);
        Map<String, Object> args = new HashMap<>();
        args.put("asPdf", false);
        // 500 exceeds the cap, so the intent carries 100 (see the maxPages assertion).
        args.put("maxPages", 500);
        RecordingResult first = call("scanner", "scan", args);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(8041, started.requestCode);
        assertEquals(DrameTorActivity.class.getName(), started.intent.getComponent().getClassName());
        assertFalse(started.intent.getBooleanExtra("asPdf", true));
        assertEquals(100, started.intent.getIntExtra("maxPages", 0));
        assertFalse(started.intent.getBooleanExtra("commercialGate", true));
        // While the first scan is pending, a second call fails at once with SCANNER_BUSY; the
        // message is not compared.
        assertEquals(Arrays.asList("error", "SCANNER_BUSY"), Arrays.asList(call("scanner", "scan", args).only()).subList(0, 2));

        // Result code -1 is RESULT_OK, yet an error extra still turns the pending reply into
        // SCAN_ERROR with that message.
        shadow.receiveResult(started.intent, -1, new Intent().putExtra("error", "boom"));
        assertEquals(Arrays.asList("error", "SCAN_ERROR", "boom"), Arrays.asList(first.only()));

        // After the first reply the scanner is free again, and null arguments are accepted.
        RecordingResult second = call("scanner", "scan", null);
        // Result code 0 is RESULT_CANCELED; with no data the reply is success with cancelled true.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, 0, null);
        assertEquals(Collections.singletonMap("cancelled", true), second.only()[1]);

        RecordingResult third = call("scanner", "scan", null);
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList("/x/Inkwell-Scan.pdf"));
        // A successful result's extras are copied into the reply map, with cancelled set to false.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, -1, new Intent().putStringArrayListExtra("paths", paths)
                .putExtra("asPdf", true).putExtra("title", "T").putExtra("pageCount", 2).putExtra("sessionId", "s").putExtra("metadataJson", "{}"));
        Map answer = (Map) third.only()[1];
        assertEquals(false, answer.get("cancelled"));
        assertEquals(paths, answer.get("paths"));
        assertEquals(2, answer.get("pageCount"));
        assertEquals("s", answer.get("sessionId"));
    }
}
