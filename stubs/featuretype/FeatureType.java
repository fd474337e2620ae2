// Stands in for CameraX's feature type (GroupableFeature.FeatureType); ordinal order is the resolution priority.
package featuretype;

public enum FeatureType {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT,
    RECORDING_QUALITY
}
