package za;

/** kotlinx MutableSharedFlow: emit (j). */
public interface b extends g_2 {
}
