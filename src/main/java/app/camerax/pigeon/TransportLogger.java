/*
 * Writes one formatted debug line to the Android log under a prefixed tag.
 */
package app.camerax.pigeon;

import android.util.Log;

public abstract class TransportLogger
{
    public static void logDebug(String tag, String format, Object arg)
    {
        // A tag of "Upload" logs under "TransportRuntime.Upload".
        Log.d("TransportRuntime.".concat(tag), String.format(format, arg));
    }
}
