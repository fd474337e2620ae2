// Stand-in for CameraX's ImageAnalysis.Analyzer.
package j0;

public interface m0_2 {
    void a(ImageProxy image);
}
