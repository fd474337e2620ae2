package app.channel;

import java.util.function.Consumer;

/**
 * An object Dart created with the API that answers for it (a): an Analyzer, an Observer or a
 * VideoRecordEventListener. What the host hands it goes on to the Dart object's method.
 */
public final class n1_2 implements j0.m0_2, androidx.lifecycle.Observer, Consumer<Object> {
    public final c_2 a;

    public n1_2(c_2 api) {
        this.a = api;
    }

    @Override
    public void a(j0.ImageProxy image) {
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
