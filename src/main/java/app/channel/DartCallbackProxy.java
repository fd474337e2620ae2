package app.channel;

import java.util.function.Consumer;

/**
 * An object Dart created with the API that answers for it: an Analyzer, an Observer or a
 * VideoRecordEventListener. What the host hands it goes on to the Dart object's method.
 */
public final class DartCallbackProxy implements j0.Analyzer, androidx.lifecycle.Observer, Consumer<Object> {
    public final PigeonApi api;

    public DartCallbackProxy(PigeonApi api) {
        this.api = api;
    }

    @Override
    public void a(j0.ImageProxy image) {
        api.registrar.send("Analyzer.analyze", this, image);
    }

    @Override
    public void onChanged(Object value) {
        api.registrar.send("Observer.onChanged", this, value);
    }

    @Override
    public void accept(Object event) {
        api.registrar.send("VideoRecordEventListener.onEvent", this, event);
    }
}
