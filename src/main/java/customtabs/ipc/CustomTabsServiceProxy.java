/*
 * Client side of the tab service. Each method packs the interface token and arguments into a
 * pooled Parcel and makes a synchronous transact on the remote binder, using codes 10, 3 and 2,
 * which the stub handles. It rethrows any remote exception and reads a nonzero int as true.
 */
package customtabs.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import customtabs.session.CallbackSession;

public final class CustomTabsServiceProxy implements CustomTabsService {
    /**
     * Binder of the service. It must be set before any call, since every method transacts on it.
     */
    public IBinder remote;

    @Override
    public final boolean validateRelationship(CallbackSession session, Bundle bundle) throws RemoteException {
        boolean result;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(session);
            // Writes 1 ahead of the bundle as a presence flag; a null bundle throws at
            // writeToParcel.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            this.remote.transact(10, data, reply, 0);
            reply.readException();
            result = reply.readInt() != 0;
        } finally {
           // The parcels are recycled in finally, so the pooled parcels are returned even when
           // transact or readException throws.
           reply.recycle();
           data.recycle();
        }
        return result;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final boolean newSession(CallbackSession session) throws RemoteException {
        boolean result;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(session);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final boolean keepAlive() throws RemoteException {
        boolean result;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
            data.writeInterfaceToken(DESCRIPTOR);
            // Placeholder long; the stub's case 2 reads and discards it, and this write keeps the
            // layout aligned.
            data.writeLong(0L);
            remote.transact(2, data, reply, 0);
            reply.readException();
            result = reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }
}
