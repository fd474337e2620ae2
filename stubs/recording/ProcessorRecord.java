// Stand-in for CameraX's registered surface-processor record.
package recording;

public class ProcessorRecord {
}
