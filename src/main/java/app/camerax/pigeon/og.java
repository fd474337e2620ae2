package app.camerax.pigeon;

/** The inference logger of a text recognizer, named after its logging library. */
public final class og {
    private og(String libraryName) {
    }

    public static og a(String libraryName) {
        return new og(libraryName);
    }
}
