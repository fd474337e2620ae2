package za;

/** kotlinx mapLatest transform: the action run for each value. */
public final class m_2 {
    public final Object action;
    public final ba.d_2 completion;

    public m_2(Object action, ba.d_2 completion) {
        this.action = action;
        this.completion = completion;
    }
}
