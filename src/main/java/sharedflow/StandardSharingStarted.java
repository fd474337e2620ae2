package sharedflow;

/** kotlinx SharingStarted.Eagerly (a) and Lazily (b). */
public final class StandardSharingStarted implements SharingStarted {
    public static final StandardSharingStarted a = new StandardSharingStarted();
    public static final StandardSharingStarted b = new StandardSharingStarted();
}
