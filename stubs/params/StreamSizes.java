// Stands in for camera2-pipe-integration's stream configuration map compat: the map with the output-size workaround.
package params;

import android.hardware.camera2.params.StreamConfigurationMap;

import workaround.OutputSizes;

public class StreamSizes {
    public final StreamConfigurationMap map;
    public final OutputSizes outputSizes;

    public StreamSizes(StreamConfigurationMap map, OutputSizes outputSizes) {
        this.map = map;
        this.outputSizes = outputSizes;
    }
}
