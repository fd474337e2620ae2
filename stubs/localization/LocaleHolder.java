// Stands in for Flutter's LocalizationPlugin.
package localization;

public class LocaleHolder {
    public android.content.Context context;

    public static java.util.Locale parseLocale(String tag) {
        return java.util.Locale.forLanguageTag(tag.replace('_', '-'));
    }
}
