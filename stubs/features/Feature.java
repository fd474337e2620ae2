// Stands in for CameraX's GroupableFeature: its type and whether the camera supports it.
package features;

import camerainternal.CharacteristicsHolder;
import capture.CameraCapture;
import featuretype.FeatureType;

public interface Feature {
    FeatureType getFeatureGroup();

    boolean isSupported(CameraCapture config, CharacteristicsHolder characteristics);
}
