/*
 * Binder-side GmsClient for the telemetry service. Its overrides return fixed values: the service
 * interface descriptor, the start action, the feature list and a Bundle built from the options. m
 * turns a binder into a TelemetryServiceProxy.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import common.ClientSettings;

import connection.ConnectionListener;

import com.google.android.gms.common.Feature;

import telemetrydata.TelemetryOptions;

import telemetryfeatures.TelemetryFeatures;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.GmsClient {
   public final TelemetryOptions options;

   public TelemetryServiceClient(Context context, Looper looper, ClientSettings settings, TelemetryOptions options, ConnectionListener connectionListener, ConnectionListener failureListener) {
      super(context, looper, 270, settings, connectionListener, failureListener);
      this.options = options;
   }

   public final int f() {
      return 203400000;
   }

   public final IInterface m(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
         // An in-process binder that already returns a TelemetryServiceProxy is reused; any other
         // non-null binder gets a new proxy using the same descriptor that r returns.
         return (IInterface)(localInterface instanceof TelemetryServiceProxy?(TelemetryServiceProxy)localInterface:new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0));
      }
   }

   public final Feature[] o() {
      return TelemetryFeatures.FEATURES;
   }

   /**
    * The Bundle holds only the "api" key, and only when apiName is non-null; otherwise it is
    * empty.
    */
   public final Bundle p() {
      TelemetryOptions telemetryOptions = this.options;
      Bundle bundle = new Bundle();
      String api = telemetryOptions.apiName;
      if(api != null) {
         bundle.putString("api", api);
      }

      return bundle;
   }

   public final String r() {
      return "com.google.android.gms.common.internal.service.IClientTelemetryService";
   }

   public final String s() {
      return "com.google.android.gms.common.telemetry.service.START";
   }

   public final boolean t() {
      return true;
   }
}
