// Stand-in for the ML Kit enum that the telemetry messages carry as an error code or state.
package app.camerax.pigeon;

public enum CaptureState implements IntValue {
    NO_ERROR(0),
    UNKNOWN_ERROR(1);

    public final int value;

    CaptureState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
