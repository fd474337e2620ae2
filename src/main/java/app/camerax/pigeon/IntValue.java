package app.camerax.pigeon;

/** An enum written to protobuf as its number. */
public interface IntValue {
    int getValue();
}
