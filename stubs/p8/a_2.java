// Stand-in for ML Kit's TextRecognizerOptions (Latin script): b() names the logging library.
package p8;

public final class a_2 {
    public static final a_2 DEFAULT_OPTIONS = new a_2("play-services-mlkit-text-recognition", "eng");

    public final String loggingLibraryName;
    public final String tesseractLanguage;

    public a_2(String loggingLibraryName, String tesseractLanguage) {
        this.loggingLibraryName = loggingLibraryName;
        this.tesseractLanguage = tesseractLanguage;
    }

    public String b() {
        return loggingLibraryName;
    }
}
