/*
 * Wraps an IBinder in a BaseProxy bound to the text recognizer interface descriptor.
 */
package app.camerax.pigeon;

import android.os.IBinder;
import binder.BaseProxy;

public final class TextRecognizerStub extends BaseProxy
{
    public TextRecognizerStub(IBinder binder)
    {
        // The descriptor string and the value 2 go unchanged to BaseProxy.
        super(binder, "com.google.mlkit.vision.text.aidls.ITextRecognizer", 2);
    }
}
