// Stand-in for Flutter's FlutterActivity (a host program, not rebuilt here): the activity creates an
// in-process engine and hands it to configureFlutterEngine, where the app registers its handlers. As
// Flutter's KeyboardManager does, each key event goes first to the Dart side on "flutter/keyevent";
// one that Dart leaves unhandled goes on to the activity.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import app.media.MediaHandler;
import app.messaging.DartEntrypoint;
import channels.ChannelRegistry;
import eventstore.ChannelBridge;
import io.flutter.embedding.engine.FlutterEngine;
import messaging.StandardMethodCodec;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;
    private MediaHandler keyEvents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine();
        keyEvents = new MediaHandler(new ChannelRegistry(new ChannelBridge(flutterEngine.getBinaryMessenger(), "flutter/keyevent", new StandardMethodCodec())));
        configureFlutterEngine(flutterEngine);
        flutterEngine.getBinaryMessenger().disableBufferingIncomingMessages();
        flutterEngine.executeDartEntrypoint(new DartEntrypoint("flutter_assets", "main"));
    }

    /** True while Dart's answer is pending or Dart handled the event; else the activity's own answer. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean[] handled = {true};
        keyEvents.handleEvent(event, dartHandled -> {
            if (!dartHandled) {
                handled[0] = super.dispatchKeyEvent(event);
            }
        });
        return handled[0];
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
