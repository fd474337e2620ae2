// Stands in for a camera2-pipe-integration control built over the camera's state observer.
package camera.control;

import params.StateObserver;

public class ImageReaderProvider {
    public final StateObserver observer;

    public ImageReaderProvider(StateObserver observer) {
        this.observer = observer;
    }
}
