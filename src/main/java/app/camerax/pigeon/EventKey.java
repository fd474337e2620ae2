package app.camerax.pigeon;

/** What an aggregated inference event is counted under. */
public enum EventKey implements IntValue {
    UNKNOWN(0),
    TEXT_DETECTION(1);

    public final int value;

    EventKey(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
