package selects;

/** kotlinx select: the state before any clause is selected. */
public final class UnselectedState {
}
