// Stand-in for ML Kit's MlKitContext: hands out the text recognizer component.
package i8;

public final class MlKitContext {
    private static final MlKitContext INSTANCE = new MlKitContext();
    private final o8.TextRecognizerComponent textComponent = new o8.TextRecognizerComponent();

    public static MlKitContext c() {
        return INSTANCE;
    }

    public Object a(Class type) {
        if (type == o8.TextRecognizerComponent.class) {
            return textComponent;
        }
        throw new IllegalArgumentException("No component for " + type.getName());
    }
}
