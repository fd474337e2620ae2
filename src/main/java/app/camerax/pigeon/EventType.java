package app.camerax.pigeon;

/** The kind of a logged ML Kit event. */
public enum EventType implements IntValue {
    UNKNOWN_EVENT(0),
    AGGREGATED_ON_DEVICE_TEXT_DETECTION(1);

    public final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
