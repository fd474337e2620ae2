package singletons;

/** Markers of the suspension protocol; a suspend call returns COROUTINE_SUSPENDED when it will resume later. */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
