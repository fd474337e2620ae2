package telemetry;

/** The parts of one ML Kit log event, set one by one before ReportData copies them. */
public final class EventBuilder {
    public Object details;
    public Object eventType;
    public Object processingType;
    public Object imageResult;
    public Object parcelWrapper;
    public Object cameraSession;
}
