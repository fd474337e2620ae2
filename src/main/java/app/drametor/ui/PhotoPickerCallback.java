package app.drametor.ui;

/** A picker callback: f hands on a value (the picked URIs), call runs an action (close). */
public final class PhotoPickerCallback {
    private final functions.Function1 withValue;
    private final kotlin.jvm.functions.Function0 action;

    public PhotoPickerCallback(functions.Function1 withValue) {
        this.withValue = withValue;
        this.action = null;
    }

    public PhotoPickerCallback(kotlin.jvm.functions.Function0 action) {
        this.withValue = null;
        this.action = action;
    }

    public Object f(Object value) {
        return withValue != null ? withValue.f(value) : action.invoke();
    }

    public Object call() {
        return action != null ? action.invoke() : withValue.f(null);
    }
}
