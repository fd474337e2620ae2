package app.camerax.pigeon;

/** The inference logger of a text recognizer, named after its logging library. */
public final class InferenceLogger {
    private InferenceLogger(String libraryName) {
    }

    public static InferenceLogger forLibrary(String libraryName) {
        return new InferenceLogger(libraryName);
    }
}
