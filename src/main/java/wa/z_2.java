package wa;

/** kotlinx CoroutineStart. */
public enum z_2 {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
