// Stands in for CameraX's EncoderImpl: its state (1 CONFIGURED ... 9 RELEASED) and the input frames waiting to be encoded.
package encoder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class Encoder {
    public String tag = "Encoder";
    public int state = 1;
    public final ArrayDeque<Integer> pendingFrames = new ArrayDeque<>();
    public final List<Integer> encoded = new ArrayList<>();
    public boolean released;

    /** Encodes the frames waiting. */
    public void drain() {
        while (!pendingFrames.isEmpty()) {
            encoded.add(pendingFrames.poll());
        }
    }
}
