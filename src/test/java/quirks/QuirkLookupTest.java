/*
 * Checks that the static device-quirk lookups answer from the Build fields that Robolectric's
 * ShadowBuild sets: manufacturer, brand, model, device, hardware and SDK level. Each test switches
 * devices and calls the checks again, expecting different answers, so the assertions pass only if
 * every check reads Build when it is called. The flash test also builds capture configs and shows
 * that the answer depends on both the device model and the AE mode.
 */
package quirks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CaptureRequest;
import android.os.Build;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import app.camerax.pigeon.DeviceChecks;
import app.camerax.pigeon.ExtraCroppingDevices;
import app.camerax.pigeon.FlashStopRepeatingChecker;
import app.camerax.pigeon.SamsungDevice;
import app.camerax.pigeon.SurfaceCombinationDevices;

@RunWith(RobolectricTestRunner.class)
public class QuirkLookupTest {

    /**
     * Brand is set to the same value as manufacturer; model and device are set as given.
     */
    private static void device(String manufacturer, String model, String device) {
        ShadowBuild.setManufacturer(manufacturer);
        ShadowBuild.setBrand(manufacturer);
        ShadowBuild.setModel(model);
        ShadowBuild.setDevice(device);
    }

    @Test
    public void quirksAnswerForTheDeviceModel() {
        // The model is lower case here while the extra-cropping table lists "SM-T580", so this
        // assertion expects the model to match regardless of case.
        device("samsung", "sm-t580", "gtaxlwifi");
        assertTrue(ExtraCroppingDevices.needsExtraCropping());
        assertFalse(SamsungDevice.isSamsung());
        device("samsung", "SM-S908B", "M55XQ");
        assertFalse(ExtraCroppingDevices.needsExtraCropping());
        assertTrue(SurfaceCombinationDevices.isSamsungWithExtraSurfaceCombinations());
        assertTrue(SamsungDevice.isSamsung());
        device("Google", "Pixel 7", "panther");
        assertTrue(SurfaceCombinationDevices.isGoogleWithExtraSurfaceCombinations());
        assertFalse(SurfaceCombinationDevices.isSamsungWithExtraSurfaceCombinations());
        assertFalse(DeviceChecks.isUnisoc());
        // The earlier false answer shows that the default hardware string does not match; only
        // after setting it does the Unisoc check turn true.
        ShadowBuild.setHardware("UMS512");
        assertTrue(DeviceChecks.isUnisoc());
    }

    @Test
    public void extraCroppingFollowsTheApiRangeOfTheModel() {
        device("Samsung", "SM-J710MN", "j7xelte");
        // SDK_INT is a static field, so it is saved here and restored in finally; otherwise the
        // changed level would leak into later tests.
        int sdk = Build.VERSION.SDK_INT;
        try {
            // SM-J710MN is listed with API range 21 to 26, so 26 is the upper edge and 27 lies
            // just past it.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 26);
            assertTrue(ExtraCroppingDevices.needsExtraCropping());
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
            assertFalse(ExtraCroppingDevices.needsExtraCropping());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void flashStopRepeatingNeedsTheQuirkAStillCaptureAndAFlashMode() {
        c0.CaptureConfig still = new c0.CaptureConfig(new c0.k1_2(2));
        c0.CaptureConfig preview = new c0.CaptureConfig(new c0.k1_2(1));
        // 3 is CONTROL_AE_MODE_ON_ALWAYS_FLASH, a flash mode, and SM-A716B starts with SM-A716, so
        // the check answers true.
        preview.b.put(CaptureRequest.CONTROL_AE_MODE, 3);
        ArrayList configs = new ArrayList();
        configs.add(still);
        configs.add(preview);
        device("Samsung", "SM-A716B", "a71x");
        assertTrue(FlashStopRepeatingChecker.isFlashStopRepeatingNeeded(configs));
        // 1 is CONTROL_AE_MODE_ON, which does not fire the flash, so the check is false even on
        // the quirk model.
        preview.b.put(CaptureRequest.CONTROL_AE_MODE, 1);
        assertFalse(FlashStopRepeatingChecker.isFlashStopRepeatingNeeded(configs));
        // 2 is CONTROL_AE_MODE_ON_AUTO_FLASH, a flash mode again, but SM-G990 does not start with
        // SM-A716, so the answer is false.
        preview.b.put(CaptureRequest.CONTROL_AE_MODE, 2);
        device("Samsung", "SM-G990", "r9q");
        assertFalse(FlashStopRepeatingChecker.isFlashStopRepeatingNeeded(configs));
    }
}
