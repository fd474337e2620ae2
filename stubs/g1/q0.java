// Stand-in for CameraX's use-case builders: kind 1 ImageAnalysis, 2 ImageCapture, 3 Preview; b holds
// the options; c() builds the ImageCapture, d() the Preview.
package g1;

public final class q0 {
    public final int kind;
    public final p0.MutableOptionsBundle b = new p0.MutableOptionsBundle();

    public q0(int kind) {
        this.kind = kind;
    }

    public j0.ImageCapture c() {
        return new j0.ImageCapture(p0.OptionsBundle.w(b));
    }

    public j0.Preview d() {
        return new j0.Preview(p0.OptionsBundle.w(b));
    }
}
