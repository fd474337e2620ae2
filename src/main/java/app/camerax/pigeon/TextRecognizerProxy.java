/*
 * Client-side Binder proxy that asks a remote service for a text recognizer, using transaction
 * code 1 for the plain call and 2 for the call with options. Both methods write the caller's
 * binder, transact, then turn the returned binder into a TextRecognizerStub, or null when the
 * reply holds none, and recycle the reply.
 */
package app.camerax.pigeon;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderWrapper;
import binder.BaseProxy;

public final class TextRecognizerProxy extends BaseProxy implements TextRecognizerFactory {
    public TextRecognizerProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final TextRecognizerStub newTextRecognizer(BinderWrapper wrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeStrongBinder(wrapper);
        Parcel transact = transact(obtainParcel, 1);
        TextRecognizerStub textRecognizerStub = null;
        IBinder readStrongBinder = transact.readStrongBinder();
        if (readStrongBinder != null) {
            // queryLocalInterface yields the in-process object when the binder lives in this
            // process; otherwise, or when that object is another type, a new TextRecognizerStub
            // wraps the remote binder.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            if (queryLocalInterface instanceof TextRecognizerStub) {
                textRecognizerStub = (TextRecognizerStub) queryLocalInterface;
            } else {
                textRecognizerStub = new TextRecognizerStub(readStrongBinder);
            }
        }
        transact.recycle();
        return textRecognizerStub;
    }

    public final TextRecognizerStub newTextRecognizerWithOptions(BinderWrapper wrapper, ParcelableOptions parcelableOptions) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeStrongBinder(wrapper);
        // The 1 marks a present parcelable ahead of its fields, following the AIDL convention;
        // parcelableOptions must be non-null here.
        obtainParcel.writeInt(1);
        parcelableOptions.writeToParcel(obtainParcel, 0);
        Parcel transact = transact(obtainParcel, 2);
        TextRecognizerStub textRecognizerStub = null;
        IBinder readStrongBinder = transact.readStrongBinder();
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            if (queryLocalInterface instanceof TextRecognizerStub) {
                textRecognizerStub = (TextRecognizerStub) queryLocalInterface;
            } else {
                textRecognizerStub = new TextRecognizerStub(readStrongBinder);
            }
        }
        transact.recycle();
        return textRecognizerStub;
    }
}
