/*
 * Runs a Function0 that returns a Boolean and passes that result back, logging the description
 * under the "ReflectionGuard" tag when it is false. A ClassNotFoundException or
 * NoSuchMethodException from the call is logged with its own prefix and yields false; other
 * exceptions propagate.
 */
package app.camerax.pigeon;

import android.util.Log;
import functions.Function0;

public abstract class ReflectionGuard {
    public static final boolean checkReflection(String description, Function0 func) {
        try {
            // Lets the checked exceptions below be caught
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (false) {
                throw (NoSuchMethodException) null;
            }
            boolean result = (Boolean) func.a();
            if (!result) {
                Log.e("ReflectionGuard", description);
            }
            return result;
        } catch (ClassNotFoundException e) {
            Log.e("ReflectionGuard", "ClassNotFound: ".concat(description));
            return false;
        } catch (NoSuchMethodException e2) {
            Log.e("ReflectionGuard", "NoSuchMethod: ".concat(description));
            return false;
        }
    }
}
