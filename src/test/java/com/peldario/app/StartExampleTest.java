/*
 * Drives one method-channel call from start to finish against MainActivity. The -Dcall property is
 * split into a channel, a method and an optional JSON argument, which toJava turns into plain maps
 * and lists before the call goes through the activity's engine. A MethodResult records each reply
 * as a string. The main looper is idled until a reply arrives or ten seconds pass, and the replies
 * are printed. If the call started another activity, that activity is built from its intent, and
 * the window being shown is drawn to a PNG. Assertions run only for the default call.
 */
package com.peldario.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import channel.MethodResult;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start: launches MainActivity under the Flutter stand-in, sends the call given in
 * -Dcall="channel method {json}" (default: build_info read {}) as the Dart side would, prints each
 * reply and saves the window to target/start-window.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExampleTest {

    @Test
    public void start() throws Exception {
        String call = System.getProperty("call", "build_info read {}").trim();
        // The limit of 3 keeps spaces inside the JSON together: scanner scan {"maxPages": 2}
        // splits into scanner, scan and the whole object text.
        String[] parts = call.split("\\s+", 3);
        // With only two words there is no argument, so null is passed. nextValue reads one JSON
        // value, so the argument may also be a bare number, string or array, not only an object.
        Object arguments = parts.length > 2 ? toJava(new JSONTokener(parts[2]).nextValue()) : null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> replies = new ArrayList<>();
        // Each of the three callbacks appends one line, so the list stays empty until some
        // callback runs, and the wait loop below relies on that.
        activity.getFlutterEngine().invokeMethod(parts[0], parts[1], arguments, new MethodResult() {
            @Override
            public void success(Object result) {
                replies.add("success " + result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                replies.add("error " + errorCode + " " + errorMessage);
            }

            @Override
            public void notImplemented() {
                replies.add("notImplemented");
            }
        });
        // Runs whatever the call posted to the main thread, which is enough for channels that
        // answer there at once.
        ShadowLooper.idleMainLooper();
        // Some channels (paper_scanner) answer from a worker thread: wait at most 10 s for the reply.
        for (int waited = 0; replies.isEmpty() && waited < 10000; waited += 10) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        for (String reply : replies) {
            System.out.println(parts[0] + " " + parts[1] + " -> " + reply);
        }
        // A call that opens a screen (scanner scan) shows that screen, as the system would.
        android.content.Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity returns the intent Robolectric recorded. With none, the original
        // activity's window is captured; otherwise the class named in the intent's component is
        // built and set up with that intent.
        android.app.Activity shown = next == null ? activity : Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next).setup().get();
        ShadowLooper.idleMainLooper();
        View decor = shown.getWindow().getDecorView();
        // Math.max(1, ...) keeps createBitmap from getting a zero size if the decor view was never
        // laid out, giving a 1x1 image instead.
        Bitmap window = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(window));
        File png = new File("target/start-window.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            window.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window saved to " + png.getAbsolutePath());
        // The checks run only when no -Dcall was given, since only the default build_info read
        // call has a reply whose shape is known here.
        if (System.getProperty("call") == null) {
            assertEquals(1, replies.size());
            assertTrue(replies.get(0), replies.get(0).startsWith("success {package=com.peldario.app, versionCode=4215"));
        }
    }

    /**
     * Recursively converts org.json values into java.util maps and lists; other values pass
     * through unchanged, and JSONObject.NULL at any depth becomes null. For example {"a":[1,null]}
     * becomes a HashMap mapping a to the list [1, null].
     */
    private static Object toJava(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            JSONObject object = (JSONObject) json;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(toJava(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
