package app.camerax.pigeon;

/** The inference logger of a text recognizer, named after its logging library. */
public final class og {
    public final String libraryName;

    private og(String libraryName) {
        this.libraryName = libraryName;
    }

    public static og a(String libraryName) {
        return new og(libraryName);
    }
}
