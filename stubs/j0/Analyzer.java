// Stand-in for CameraX's ImageAnalysis.Analyzer.
package j0;

public interface Analyzer {
    void a(ImageProxy image);
}
