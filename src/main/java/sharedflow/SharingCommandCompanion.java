package sharedflow;

/** kotlinx SharingCommand's companion (loaded before commands are made). */
public final class SharingCommandCompanion {
    public static final SharingCommandCompanion a = new SharingCommandCompanion();
}
