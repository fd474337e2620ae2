package za;

/** kotlinx SharingStarted. */
public interface c0_2 {
}
