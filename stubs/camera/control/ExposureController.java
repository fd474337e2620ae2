// Stands in for a camera2-pipe-integration control that works through the metering (3A) control.
package camera.control;

public class ExposureController {
    public final MeteringController metering;
    public final UseCaseThreads threads;

    public ExposureController(MeteringController metering, UseCaseThreads threads) {
        this.metering = metering;
        this.threads = threads;
    }
}
