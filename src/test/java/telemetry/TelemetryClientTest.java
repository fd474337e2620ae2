/*
 * Checks that requestTelemetry, under Robolectric with the telemetry API and default settings,
 * returns a task that has already succeeded, and that the client's service binder took exactly one
 * call.
 */
package telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.internal.GmsClient;

import gmsapi.ApiSettings;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.SettableTask;

import telemetrydata.TelemetryOptions;
import telemetrydata.TelemetryPayload;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {

    @Test
    public void requestTelemetryReachesTheServiceAndCompletes() {
        TelemetryClient client = new TelemetryClient(RuntimeEnvironment.getApplication(),
                TelemetryClient.telemetryApi, new TelemetryOptions("mlkit"), new ApiSettings());
        SettableTask task =
                client.requestTelemetry(new TelemetryPayload(1, Arrays.asList("call")));

        // Checked at once with no waiting, so the request has to complete synchronously in this
        // setup.
        assertTrue(task.isSuccessful());
        assertEquals(1, ((GmsClient) client.client).serviceBinder.calls);
    }
}
