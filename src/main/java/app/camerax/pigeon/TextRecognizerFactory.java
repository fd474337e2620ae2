/*
 * Marker interface extending IInterface; it declares no methods of its own.
 */
package app.camerax.pigeon;

import android.os.IInterface;

public interface TextRecognizerFactory extends IInterface {}
