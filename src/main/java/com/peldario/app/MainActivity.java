/*
 * Hosts the Flutter UI and bridges it to native features by registering channel handlers on the
 * engine in configureFlutterEngine. A reply left in pendingResult is answered once, when request
 * 8041 returns to onActivityResult. On creation the activity watches layout passes for keyboard
 * state and closes any other task of this app that is rooted at this activity. After resume, or on
 * regaining focus, it posts a window refresh to the decor view.
 */
package com.peldario.app;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import channel.MethodResult;

import lang.KeyboardState;
import lang.Intrinsics;

import plugin.KeyboardVisibilityListener;
import plugin.WindowRefreshTask;

import app.util.Pair;
import app.channel.PigeonChannelHandler;
import app.channel.InstanceManager;

import payment.ActivityHolder;

import registrar.ApiRegistrar;

import collections.MapUtil;

public final class MainActivity extends FlutterActivity {

    public static final int ZERO = 0;

    /**
     * Reply awaited for request code 8041; it is cleared before answering, so a repeated result
     * cannot reply twice.
     */
    public MethodResult pendingResult;

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        String stringExtra;
        ArrayList<String> stringArrayListExtra;
        String stringExtra3;
        super.onActivityResult(i, i2, intent);
        // Results for other request codes, or results that arrive when no reply is pending, are
        // ignored.
        if (i == 8041) {
            MethodResult result = this.pendingResult;
            if (result != null) {
                this.pendingResult = null;
                if (intent != null) {
                    stringExtra = intent.getStringExtra("error");
                } else {
                    stringExtra = null;
                }
                // An error extra wins over the result code and is sent as SCAN_ERROR.
                if (stringExtra != null) {
                    result.error("SCAN_ERROR", stringExtra, null);
                    return;
                }
                // -1 is Activity.RESULT_OK; any other code, such as RESULT_CANCELED (0), is
                // reported as {cancelled: true}.
                if (i2 != -1) {
                    Map map = Collections.singletonMap("cancelled", Boolean.TRUE);
                    result.success(map);
                    return;
                }
                Pair[] pairArr = new Pair[7];
                pairArr[0] = new Pair("cancelled", false);
                // With a result intent, a missing asPdf extra reads as true and a missing
                // pageCount reads as 0. With no intent at all, asPdf is true and every other field
                // except cancelled is null.
                pairArr[1] = new Pair("asPdf", intent != null ? Boolean.valueOf(intent.getBooleanExtra("asPdf", true)) : Boolean.TRUE);
                pairArr[2] = new Pair("title", intent != null ? intent.getStringExtra("title") : null);
                pairArr[3] = new Pair("pageCount", intent != null ? Integer.valueOf(intent.getIntExtra("pageCount", 0)) : null);
                if (intent != null) {
                    stringArrayListExtra = intent.getStringArrayListExtra("paths");
                } else {
                    stringArrayListExtra = null;
                }
                pairArr[4] = new Pair("paths", stringArrayListExtra);
                pairArr[5] = new Pair("metadataJson", intent != null ? intent.getStringExtra("metadataJson") : null);
                if (intent != null) {
                    stringExtra3 = intent.getStringExtra("sessionId");
                } else {
                    stringExtra3 = null;
                }
                pairArr[6] = new Pair("sessionId", stringExtra3);
                result.success(MapUtil.mapOf(pairArr));
                return;
            }
        }
    }

    @Override
    public final void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // Each handler is bound under a channel name; the payment handler reaches this activity
        // through an ActivityHolder, and the API registrar is set up on the engine's binary
        // messenger.
        flutterEngine.setMethodCallHandler("payment", new PigeonChannelHandler(new ActivityHolder(this), 0));
        new ApiRegistrar(new InstanceManager(), this).setUp(flutterEngine.getBinaryMessenger());
        flutterEngine.setMethodCallHandler("build_info", new plugin.PluginCallHandler(this, 0));
        flutterEngine.setMethodCallHandler("scanner", new plugin.PluginCallHandler(this, 1));
        flutterEngine.setMethodCallHandler("paper_scanner", new scanner.DocumentScanHandler(this));
        flutterEngine.setMethodCallHandler("audioplayers", new playback.AudioHost(this, flutterEngine.getBinaryMessenger()));
        flutterEngine.setMethodCallHandler("text_recognizer", new vision.TextRecognizerHandler(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        View decorView = window.getDecorView();
        KeyboardState state = new KeyboardState();
        // The listener gets the decor view, the window and a shared KeyboardState, and runs on
        // every global layout pass.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(decorView, state, window));
        ActivityManager activityManager = getSystemService(ActivityManager.class);
        int taskId = getTaskId();
        List appTasks = activityManager.getAppTasks();
        // Collect other tasks rooted at this activity so they can be closed
        ArrayList arrayList = new ArrayList();
        for (Object element : appTasks) {
            ActivityManager.AppTask appTask = (ActivityManager.AppTask) element;
            // The current task is skipped, so only other tasks are closed.
            if (appTask.getTaskInfo().taskId != taskId) {
                ComponentName componentName = appTask.getTaskInfo().baseActivity;
                String str = null;
                String className = componentName != null ? componentName.getClassName() : null;
                Intent intent = appTask.getTaskInfo().baseIntent;
                if (intent != null) {
                    ComponentName component = intent.getComponent();
                    if (component != null) {
                        str = component.getClassName();
                    }
                }
                // A task matches if either its base activity or its base intent's component names
                // this class; either value may be null.
                if (Intrinsics.areEqual(className, MainActivity.class.getName()) || Intrinsics.areEqual(str, MainActivity.class.getName())) {
                    arrayList.add(element);
                }
            }
        }
        // Tasks are finished only after the scan over getAppTasks has read each task's info.
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ((ActivityManager.AppTask) it2.next()).finishAndRemoveTask();
        }
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        Window window = getWindow();
        // Posting defers the refresh until the decor view's queue runs it; the second argument is
        // 0 here and 1 when focus returns.
        window.getDecorView().post(new WindowRefreshTask(this, 0));
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Only gaining focus triggers a refresh; losing focus does nothing.
        if (z) {
            Window window = getWindow();
            window.getDecorView().post(new WindowRefreshTask(this, 1));
        }
    }
}
