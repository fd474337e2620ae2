/*
 * Answers method-channel calls for MainActivity, with kind choosing which set of calls it serves.
 * Kind 0 answers "read" with a fixed map of build details. Any other kind serves the scanner:
 * starting a scan activity, cleaning a session's temporary files and showing bundled license
 * texts. A scan stores its MethodResult in the activity's pendingResult, which both marks a
 * session as active and keeps the reply for later; this handler never answers that reply itself.
 * Unknown method names get notImplemented.
 */
package plugin;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.widget.ScrollView;
import android.widget.TextView;

import app.camerax.pigeon.TempFiles;

import app.codec.MathUtils;

import app.drametor.ui.ScanSessionStore;

import app.util.Pair;

import audio.player.CallbackAdapter;

import com.peldario.app.MainActivity;
import com.peldario.app.drametor.DrameTorActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import lang.Intrinsics;

import channel.MethodCall;
import channel.MethodCallHandler;
import channel.MethodResult;

import collections.CollectionUtils;
import collections.MapUtil;
import collections.SetUtil;

public final class PluginCallHandler implements MethodCallHandler {
    public final int kind;
    public final MainActivity activity;

    public PluginCallHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodResult methodResult) throws IOException {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Every value in the map is a constant except the package name, which is read from
                // the activity.
                if (Intrinsics.areEqual(methodCall.method, "read")) {
                    methodResult.success(MapUtil.mapOf(new Pair[]{new Pair("package", mainActivity.getPackageName()), new Pair("versionCode", Integer.valueOf(4215)), new Pair("versionName", "1.0.0"), new Pair("buildType", "release"), new Pair("sourceCommit", "b325bbd428974f7f6942c809a714165d68b9ea10"), new Pair("sourceTree", "73da0cf17832ab3dec4b124b70309fac89ebc92c"), new Pair("backendEnvironment", "https://api.backend.example"), new Pair("backendRuntime", "NOT VERIFIED"), new Pair("identityMode", "REAL HTTP"), new Pair("mockEnabled", Boolean.FALSE), new Pair("mode", "release_candidate")}));
                    return;
                }
                methodResult.notImplemented();
                return;
            default:
                // Only these three names are served here; anything else falls through to
                // notImplemented.
                Set methods = SetUtil.setOf(new String[]{"scan", "releaseResult", "showScannerLicenses"});
                if (methods.contains(methodCall.method)) {
                    if (Intrinsics.areEqual(methodCall.method, "showScannerLicenses")) {
                        TextView textView = new TextView(mainActivity);
                        // Lists the file names in this assets folder; this may throw IOException,
                        // which onMethodCall passes on to its caller.
                        String[] list = mainActivity.getAssets().list("oss_scanner_licenses");
                        if (list == null) {
                            list = new String[0];
                        }
                        ArrayList arrayList = new ArrayList();
                        int length = list.length;
                        int i = 0;
                        while (i < length) {
                            String name = list[i];
                            // Only names ending in .txt are kept, and joinToString then separates
                            // the transformed entries with a blank line.
                            if (name.endsWith(".txt")) {
                                arrayList.add(name);
                            }
                            i++;
                        }
                        textView.setText(CollectionUtils.joinToString(CollectionUtils.toIterable(arrayList), "\n\n", null, null, new CallbackAdapter(mainActivity, 14), 30));
                        textView.setTextColor(-12303292);
                        textView.setTextSize(12.0f);
                        textView.setPadding(48, 32, 48, 32);
                        textView.setTextIsSelectable(true);
                        textView.setMovementMethod(new ScrollingMovementMethod());
                        // Title and button labels are fixed strings; the button has no listener,
                        // so it only dismisses the dialog.
                        AlertDialog.Builder title = new AlertDialog.Builder(mainActivity).setTitle("\u5f00\u6e90\u8bb8\u53ef");
                        ScrollView scrollView = new ScrollView(mainActivity);
                        scrollView.addView(textView);
                        title.setView(scrollView).setPositiveButton("\u5173\u95ed", null).show();
                        // The call is answered as soon as the dialog is shown, not when it is
                        // closed.
                        methodResult.success(null);
                    } else if (Intrinsics.areEqual(methodCall.method, "releaseResult")) {
                        try {
                            LinkedHashSet openSessionIds = ScanSessionStore.openSessionIds;
                            String sessionId = (String) methodCall.argument("sessionId");
                            // A missing sessionId is passed as the empty string, and any failure
                            // is answered with CLEANUP_FAILED instead of propagating.
                            TempFiles.cleanup(mainActivity, sessionId == null ? "" : sessionId);
                            methodResult.success(null);
                        } catch (Exception e) {
                            methodResult.error("CLEANUP_FAILED", "Scanner temporary cleanup deferred", null);
                        }
                    } else if (mainActivity.pendingResult != null) {
                        methodResult.error("SCANNER_BUSY", "A scan session is already active", null);
                    } else {
                        // This is set before the activity is launched, so a second scan call
                        // arriving in the meantime is refused.
                        mainActivity.pendingResult = methodResult;
                        Intent putExtra = new Intent(mainActivity, DrameTorActivity.class);
                        Boolean bool2 = (Boolean) methodCall.argument("asPdf");
                        // Missing flags default to asPdf true, unifiedUi false and commercialGate
                        // false.
                        putExtra = putExtra.putExtra("asPdf", bool2 != null ? bool2.booleanValue() : true);
                        bool2 = (Boolean) methodCall.argument("unifiedUi");
                        putExtra = putExtra.putExtra("unifiedUi", bool2 != null ? bool2.booleanValue() : false);
                        bool2 = (Boolean) methodCall.argument("commercialGate");
                        putExtra = putExtra.putExtra("commercialGate", bool2 != null ? bool2.booleanValue() : false);
                        Integer num = (Integer) methodCall.argument("maxPages");
                        int intValue;
                        if (num != null) {
                            intValue = num.intValue();
                        } else {
                            intValue = 100;
                        }
                        // An absent maxPages means 100, and the value is passed through
                        // MathUtils.clamp with bounds 1 and 100 before being sent.
                        mainActivity.startActivityForResult(putExtra.putExtra("maxPages", MathUtils.clamp(intValue, 1, 100)), 8041);
                    }
                    return;
                }
                methodResult.notImplemented();
                return;
        }
    }
}
