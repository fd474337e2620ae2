// Stand-in for ML Kit's TextRecognizerOptions (Latin script): b() names the logging library.
package p8;

public final class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions("play-services-mlkit-text-recognition", "eng");

    public final String loggingLibraryName;
    public final String tesseractLanguage;

    public TextRecognizerOptions(String loggingLibraryName, String tesseractLanguage) {
        this.loggingLibraryName = loggingLibraryName;
        this.tesseractLanguage = tesseractLanguage;
    }

    public String b() {
        return loggingLibraryName;
    }
}
