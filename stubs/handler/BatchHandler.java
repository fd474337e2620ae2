// Stand-in for camera-pipe ProcessingQueue's process function: handles the queued items.
package handler;

import buffer.EventBuffer;

public interface BatchHandler {
    void handleBatch(EventBuffer buffer);
}
