/*
 * Client for the client-telemetry API. The static block builds its ApiDescriptor once, and
 * requestTelemetry wraps a payload in a task call that ApiClient schedules, returning the task
 * that completes with the call.
 */
package telemetry;

import android.content.Context;

import apicalls.TaskApiCall;

import apidef.ApiDescriptor;

import apikeys.ApiKey;

import events.EventBucket;

import com.google.android.gms.common.Feature;

import gmsapi.ApiClient;
import gmsapi.ApiOptions;
import gmsapi.ApiSettings;

import tasks.SettableTask;

import telemetrydata.TelemetryPayload;

import telemetryfeatures.TelemetryFeatures;

public final class TelemetryClient extends ApiClient {
   public static final ApiDescriptor telemetryApi;

   static {
      ApiKey apiKey = new ApiKey(6);
      TelemetryClientBuilder builder = new TelemetryClientBuilder(0);
      telemetryApi = new ApiDescriptor("ClientTelemetry.API", builder, apiKey);
   }

   /**
    * Fills one TaskApiCall as a template, then copies its features, autoResolveFeatures and
    * methodKey into the call that is actually scheduled, with the payload carried by the
    * EventBucket operation.
    */
   public final SettableTask requestTelemetry(TelemetryPayload payload) {
      TaskApiCall call = new TaskApiCall();
      call.methodKey = 0;
      call.features = new Feature[]{TelemetryFeatures.FEATURE};
      // With auto-resolve off, the call relies on the declared TelemetryFeatures.FEATURE as given.
      call.autoResolveFeatures = false;
      call.operation = new EventBucket(payload, 27);
      return schedule(2, new TaskApiCall(call, (Feature[])call.features, call.autoResolveFeatures, call.methodKey));
   }

   public TelemetryClient(Context context, ApiDescriptor api, ApiOptions options, ApiSettings settings) {
      super(context, api, options, settings);
   }
}
