package ca;

/** kotlin.coroutines.intrinsics: the suspension marker. */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = singletons.CoroutineSingletons.COROUTINE_SUSPENDED;
}
