package app.channel;

import java.util.function.Consumer;

/**
 * An object Dart created with the API that answers for it (a): an Analyzer, an Observer or a
 * VideoRecordEventListener. What the host hands it goes on to the Dart object's method.
 */
public final class DartCallbackProxy implements j0.m0_2, androidx.lifecycle.c0_2, Consumer<Object> {
    public final PigeonApi a;

    public DartCallbackProxy(PigeonApi api) {
        this.a = api;
    }

    @Override
    public void a(j0.z1_2 image) {
        a.a.send("Analyzer.analyze", this, image);
    }

    @Override
    public void onChanged(Object value) {
        a.a.send("Observer.onChanged", this, value);
    }

    @Override
    public void accept(Object event) {
        a.a.send("VideoRecordEventListener.onEvent", this, event);
    }
}
