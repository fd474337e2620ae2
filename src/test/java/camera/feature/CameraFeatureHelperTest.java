/*
 * Tests three CameraFeatureHelper paths. The first trims bytes that follow the end of JPEG data
 * when the device build matches a quirk. The second resolves a feature group from a list of
 * candidate features, and the third reports which use case a feature needs. Each feature is an
 * anonymous Feature with a fixed group and a fixed support answer.
 */
package camera.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import cameracore.ImageAnalysisUseCase;
import cameracore.ImageCaptureUseCase;
import cameracore.PreviewUseCase;
import cameracore.UseCase;
import camerainternal.CharacteristicsHolder;
import capture.CameraCapture;
import features.Feature;
import featuretype.FeatureType;
import usecase.FeatureSet;
import usecase.UseCaseType;

@RunWith(RobolectricTestRunner.class)
public class CameraFeatureHelperTest {

    /**
     * The feature returns the same group and support answer whatever config and characteristics it
     * is given. toString supplies the name shown in assertion failures.
     */
    private static Feature feature(String name, FeatureType group, boolean supported) {
        return new Feature() {
            @Override
            public FeatureType getFeatureGroup() {
                return group;
            }

            @Override
            public boolean isSupported(CameraCapture config, CharacteristicsHolder characteristics) {
                return supported;
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }

    @Test
    public void findJpegEndOffsetCutsTrailingBytes() {
        // The shadow build identity is set before the single-argument helper is built. The helper
        // built with null characteristics below keeps the whole array.
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setModel("sm-a520f");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        int[] bytes = {0xFF, 0xD8, 0xFF, 0xE0, 0x00, 0x04, 0x4A, 0x46, 0xFF, 0xDA, 0x00, 0x04, 0x01, 0x02,
                0x11, 0xFF, 0x00, 0x22, 0xFF, 0xD9};
        for (int b : bytes) {
            jpeg.write(b);
        }
        // Appends 300 zero bytes after the 20 table bytes.
        jpeg.write(new byte[300], 0, 300);
        CameraFeatureHelper helper = new CameraFeatureHelper(20);
        // The result is 20, the table's length, so the 300 trailing bytes are cut off.
        assertEquals(bytes.length, helper.findJpegEndOffset(jpeg.toByteArray()));
        // Without the quirk the whole array is kept.
        assertEquals(bytes.length + 300, new CameraFeatureHelper(null, 20).findJpegEndOffset(jpeg.toByteArray()));
    }

    @Test
    public void featureGroupResolutionPrefersEarlierGroupsAndSkipsConflicts() {
        Feature hdr = feature("HDR", FeatureType.DYNAMIC_RANGE, true);
        Feature fps60 = feature("FPS60", FeatureType.FPS_RANGE, true);
        Feature fps30 = feature("FPS30", FeatureType.FPS_RANGE, true);
        Feature stabilization = feature("STAB", FeatureType.VIDEO_STABILIZATION, false);
        CameraCapture config = new CameraCapture(Set.of(hdr), List.of(new PreviewUseCase()));
        CameraFeatureHelper resolver = new CameraFeatureHelper(new CharacteristicsHolder(), 0);
        // Candidates in order: unsupported stabilization, then FPS60, then FPS30.
        ArrayList candidates = new ArrayList(List.of(stabilization, fps60, fps30));
        FeatureResult result = resolver.resolveFeatureGroup(config, candidates, 0, List.of());
        // Stabilization is dropped because isSupported is false. FPS60 is taken and FPS30 is
        // skipped, since both are FPS_RANGE and the earlier one wins. HDR from the config joins
        // the set.
        assertEquals(new ResolvedFeatureGroup(new FeatureSet(new LinkedHashSet(List.of(fps60, hdr)))), result);
        // A camera that cannot stream the use cases with any set resolves to Unsupported.
        CameraFeatureHelper small = new CameraFeatureHelper(new app.codec.GroupValidator.Limits(0), 0);
        assertSame(EncoderConfig.INSTANCE, small.resolveFeatureGroup(config, candidates, 0, List.of()));
    }

    @Test
    public void requiredUseCasesAreReportedWhenNoneIsBound() {
        Feature hdr = feature("HDR", FeatureType.DYNAMIC_RANGE, true);
        // Image analysis alone doesn't meet HDR's need for preview or video capture, so the result
        // names both options and the feature.
        assertEquals(new UseCaseMissing("PREVIEW or VIDEO_CAPTURE", hdr),
                CameraFeatureHelper.checkRequiredUseCases(hdr, List.of(new ImageAnalysisUseCase())));
        assertNull(CameraFeatureHelper.checkRequiredUseCases(hdr, List.of(new PreviewUseCase())));
        Feature fps = feature("FPS", FeatureType.FPS_RANGE, true);
        // The FPS feature passes with image analysis alone, so it needs no particular use case.
        assertNull(CameraFeatureHelper.checkRequiredUseCases(fps, List.of(new ImageAnalysisUseCase())));
        // An image-format feature needs still capture; a video use case doesn't meet it.
        Feature format = feature("JPEG_R", FeatureType.IMAGE_FORMAT, true);
        assertNull(CameraFeatureHelper.checkRequiredUseCases(format, List.of(new ImageCaptureUseCase())));
        assertEquals(new UseCaseMissing("IMAGE_CAPTURE", format),
                CameraFeatureHelper.checkRequiredUseCases(format, List.of(new UseCase(UseCaseType.VIDEO_CAPTURE))));
    }
}
