/*
 * Drives MainActivity under Robolectric. At launch it finishes other app tasks whose base activity
 * is MainActivity and leaves tasks rooted elsewhere. It restores swipe-to-show system bars on
 * resume, when focus comes back, and when a keyboard-visibility listener finds the keyboard
 * closed. Key events go to Dart on the "flutter/keyevent" channel, and Dart's "handled" answer
 * decides what dispatchKeyEvent returns.
 */
package com.peldario.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsetsController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import lang.KeyboardState;
import messaging.StandardMethodCodec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;
import plugin.KeyboardVisibilityListener;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds a shadow AppTask whose recent-task info carries the given id and a base activity in
     * the app's package.
     */
    private static ActivityManager.AppTask task(int id, String baseActivity) {
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.taskId = id;
        info.baseActivity = new ComponentName("com.peldario.app", baseActivity);
        shadowOf(task).setTaskInfo(info);
        return task;
    }

    @Test
    public void launchClosesOtherTasksRootedAtMainActivity() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.AppTask other = task(999, MainActivity.class.getName());
        ActivityManager.AppTask foreign = task(998, "com.peldario.app.Other");
        // Both tasks are listed before the activity is built, so its launch code sees them.
        shadowOf(context.getSystemService(ActivityManager.class)).setAppTasks(Arrays.asList(other, foreign));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNotNull(activity.getFlutterEngine());
        assertTrue(shadowOf(other).isFinishedAndRemoved());
        assertFalse(shadowOf(foreign).isFinishedAndRemoved());
    }

    @Test
    public void immersiveModeIsReappliedOnResumeFocusAndKeyboardClose() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        WindowInsetsController insets = activity.getWindow().getInsetsController();
        // Work posted to the main looper runs only when it idles, so each check of the insets
        // comes after idling.
        ShadowLooper.idleMainLooper();
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, insets.getSystemBarsBehavior());

        // Resetting to the default lets each following check show whether the activity applied its
        // behaviour again.
        insets.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_DEFAULT);
        // Losing focus does not reapply the behaviour, so the default stays.
        activity.onWindowFocusChanged(false);
        ShadowLooper.idleMainLooper();
        assertEquals(WindowInsetsController.BEHAVIOR_DEFAULT, insets.getSystemBarsBehavior());
        activity.onWindowFocusChanged(true);
        ShadowLooper.idleMainLooper();
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, insets.getSystemBarsBehavior());

        insets.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_DEFAULT);
        // A pause followed by a resume must set the behaviour again.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, insets.getSystemBarsBehavior());

        insets.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_DEFAULT);
        View decor = activity.getWindow().getDecorView();
        KeyboardState state = new KeyboardState();
        state.visible = true;
        // onGlobalLayout is called directly with the state marked visible. The listener marks it
        // not visible and reapplies the behaviour at once, since no looper idle comes before the
        // check.
        new KeyboardVisibilityListener(decor, state, activity.getWindow()).onGlobalLayout();
        assertFalse(state.visible);
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, insets.getSystemBarsBehavior());
    }

    @Test
    public void keyEventsGoToDartWhoseAnswerDecidesIfTheyAreHandled() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandardMethodCodec codec = new StandardMethodCodec();
        List<Map> sent = new ArrayList<>();
        boolean[] dartHandles = {true};
        // The Dart-side handler flips each message before decoding, which expects its position at
        // the end of the data. It records the decoded map and replies with "handled" set from the
        // mutable flag.
        activity.getFlutterEngine().getBinaryMessenger().setDartMessageHandler("flutter/keyevent", (message, reply) -> {
            sent.add((Map) codec.decodeMessage(message.flip()));
            reply.reply(codec.encodeMessage(Map.of("handled", dartHandles[0])).flip());
        });
        // Shift is held, so the event's character is "A" rather than "a".
        KeyEvent shiftA = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, KeyEvent.META_SHIFT_ON);
        assertTrue(activity.dispatchKeyEvent(shiftA));
        assertEquals("keydown", sent.get(0).get("type"));
        assertEquals(KeyEvent.KEYCODE_A, sent.get(0).get("keyCode"));
        assertEquals("A", sent.get(0).get("character"));

        // left unhandled, the event goes on to the activity: it ignores A and tracks Back
        dartHandles[0] = false;
        // With Dart not handling it, A returns false while Back still returns true from the
        // activity.
        assertFalse(activity.dispatchKeyEvent(shiftA));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // All three events reached Dart: both presses of A and the Back press.
        assertEquals(3, sent.size());
    }
}
