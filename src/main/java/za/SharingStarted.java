package za;

/** kotlinx SharingStarted. */
public interface SharingStarted {
}
