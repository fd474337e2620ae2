/*
 * Client builder that creates a TelemetryServiceClient from the context, looper, settings, options
 * and the two connection listeners it is given.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import apidef.ClientBuilder;

import common.ClientSettings;

import connection.ConnectionListener;

import telemetrydata.TelemetryOptions;

/** Builds the client of the telemetry API. */
public final class TelemetryClientBuilder extends ClientBuilder {
    public final int kind;

    public TelemetryClientBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object buildClient(Context context, Looper looper, ClientSettings settings,
            Object options, ConnectionListener connected, ConnectionListener failed) {
        // options must be TelemetryOptions or the cast throws; each call builds a new client.
        return new TelemetryServiceClient(context, looper, settings, (TelemetryOptions) options,
                connected, failed);
    }
}
