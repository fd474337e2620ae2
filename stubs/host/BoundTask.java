// Stand-in for Flutter's FlutterActivity (a host program, not rebuilt here): the activity creates an
// in-process engine and hands it to configureFlutterEngine, where the app registers its handlers.
package host;

import android.app.Activity;
import android.os.Bundle;

import app.messaging.DartEntrypoint;

public class BoundTask extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine();
        configureFlutterEngine(flutterEngine);
        flutterEngine.getBinaryMessenger().disableBufferingIncomingMessages();
        flutterEngine.executeDartEntrypoint(new DartEntrypoint("flutter_assets", "main"));
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
