/*
 * Receives binder transactions for the result-receiver interface. The stub registers itself under
 * the interface descriptor and answers descriptor queries with it. The first call transaction is
 * unpacked into an int result code and an optional Bundle, which go to the receiver held by
 * ResultReceiverImpl. Delivery is posted to a handler when the receiver has one and is made
 * directly otherwise. Every other code goes to the Binder base class.
 */
package app.binder;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

import androidx.appcompat.widget.m0_2;

public abstract class ResultReceiverStub extends Binder implements IResultReceiver {

    public static final int FLAG_NONE = 0;

    public ResultReceiverStub() {
        super();
        // Registering under the descriptor lets queryLocalInterface return this object to
        // in-process callers that ask for that descriptor.
        attachInterface(this, IResultReceiver.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Every call-range code must carry the matching interface token first; enforceInterface
        // throws when it does not, so nothing below runs.
        if (code >= Binder.FIRST_CALL_TRANSACTION && code <= Binder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(IResultReceiver.DESCRIPTOR);
        }

        if (code == Binder.INTERFACE_TRANSACTION) {
            reply.writeString(IResultReceiver.DESCRIPTOR);
            return true;
        }
        if (code == Binder.FIRST_CALL_TRANSACTION) {
            int resultCode = data.readInt();
            Bundle resultData;
            // A nonzero int before the Bundle marks that parcelled data follows; zero means the
            // result data is delivered as null.
            if (data.readInt() != 0) {
                resultData = Bundle.CREATOR.createFromParcel(data);
            } else {
                resultData = null;
            }
            // This cast requires that the running object is a ResultReceiverImpl; any other
            // subclass would throw ClassCastException here.
            ResultReceiver receiver = ((ResultReceiverImpl) this).receiver;
            Handler handler = receiver.a;
            // Deliver on the receiver's handler when it has one
            if (handler != null) {
                handler.post(new m0_2(receiver, resultCode, resultData, 1));
                return true;
            }
            // With no handler, the result is delivered synchronously on the thread that is running
            // onTransact.
            receiver.a(resultCode, resultData);
            return true;
        }
        // Codes other than the descriptor query and the first call, such as the binder's built-in
        // ones, are left to the base class.
        return super.onTransact(code, data, reply, flags);
    }
}
