// Stands in for CameraX's video-stabilization feature.
package featuretype;

public interface VideoStabilizationFeature {
}
