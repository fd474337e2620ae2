package sharedflow;

/** kotlinx SharingStarted. */
public interface SharingStarted {
}
