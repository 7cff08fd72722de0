/*
 * Receiving end of the callback binder. onTransact checks the interface token and reads each
 * call's arguments in wire order. For most codes it hands them to a runnable posted on the
 * session's handler, so the work runs there rather than on the binder thread. asInterface gives
 * callers either this local object or a proxy around a foreign binder. Every handled session code
 * casts this to CallbackSession, so a subclass must be one.
 */
package customtabs.ipc;

import app.dispatch.SessionRunnable;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import customtabs.session.CallbackRunnable;
import customtabs.session.CallbackSession;

public abstract class CustomTabsCallbackStub extends Binder implements CustomTabsCallback {

    /**
     * Registering this object under the descriptor lets queryLocalInterface return it directly
     * when caller and object share a process.
     */
    public CustomTabsCallbackStub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder yields null, and a binder whose local interface is a CustomTabsCallback is
     * returned as is. Anything else is wrapped in a proxy that holds the raw binder.
     */
    public static CustomTabsCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queriedInterface = binder.queryLocalInterface(DESCRIPTOR);
        if (queriedInterface != null && queriedInterface instanceof CustomTabsCallback) {
            return (CustomTabsCallback) queriedInterface;
        } else {
            ComponentHelpers remoteProxy = new ComponentHelpers();
            remoteProxy.remote = binder;
            return remoteProxy;
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 through 16777215 are the user call range, so only they must carry the token.
        // enforceInterface throws SecurityException on a mismatch.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(DESCRIPTOR);
        }
        switch (code) {
            // Answers the framework's descriptor query with the same string the token check uses.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            // Reads an int and then a bundle; the order must match the sender's writes, or later
            // fields are misread.
            case 2: {
                int value = data.readInt();
                Bundle extras = (Bundle) AnalyticsContext.readTypedObject(data, Bundle.CREATOR);
                CallbackSession session = ((CallbackSession) this);
                // With no callback attached, the arguments are still consumed and the call is
                // reported as handled.
                if (session.callback != null) {
                    SessionRunnable runnable = new SessionRunnable(value, extras, session);
                    session.handler.post(runnable);
                }
                return true;
            }
            case 3: {
                String name = data.readString();
                Bundle extras = (Bundle) AnalyticsContext.readTypedObject(data, Bundle.CREATOR);
                CallbackSession session = ((CallbackSession) this);
                if (session.callback != null) {
                    // Cases 3 and 5 read the same name-plus-bundle shape and differ only in the
                    // int given to CallbackRunnable: 1 here and 3 there.
                    CallbackRunnable runnable = new CallbackRunnable(session, name, extras, 1);
                    session.handler.post(runnable);
                    return true;
                }
                return true;
            }
            case 4: {
                Bundle extras = (Bundle) AnalyticsContext.readTypedObject(data, Bundle.CREATOR);
                CallbackSession session = ((CallbackSession) this);
                if (session.callback != null) {
                    CallbackRunnable runnable = new CallbackRunnable(2, extras, session);
                    session.handler.post(runnable);
                }
                // Only codes 4, 5 and 7 write a no-exception header into the reply; the other
                // session cases leave the reply empty.
                reply.writeNoException();
                return true;
            }
            case 5: {
                String name = data.readString();
                Bundle extras = (Bundle) AnalyticsContext.readTypedObject(data, Bundle.CREATOR);
                CallbackSession session = ((CallbackSession) this);
                if (session.callback != null) {
                    CallbackRunnable runnable = new CallbackRunnable(session, name, extras, 3);
                    session.handler.post(runnable);
                }
                reply.writeNoException();
                return true;
            }
            case 6: {
                int value = data.readInt();
                Uri uri = (Uri) AnalyticsContext.readTypedObject(data, Uri.CREATOR);
                // Booleans travel as ints, and any nonzero value reads as true.
                boolean flag = data.readInt() != 0;
                Bundle extras = (Bundle) AnalyticsContext.readTypedObject(data, Bundle.CREATOR);
                CallbackSession session = ((CallbackSession) this);
                if (session.callback != null) {
                    CallbackRunnable runnable = new CallbackRunnable(session, value, uri, flag, extras);
                    session.handler.post(runnable);
                    return true;
                }
                return true;
            }
            // Reads and drops its arguments without touching the session, and always replies with
            // a zero int.
            case 7 : {
                data.readString();
                Bundle extras = (Bundle) AnalyticsContext.readTypedObject(data, Bundle.CREATOR);
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            }
            case 8: {
                int extra1 = data.readInt();
                int extra2 = data.readInt();
                Bundle extra3 = (Bundle) AnalyticsContext.readTypedObject(data, Bundle.CREATOR);
                CallbackSession session = ((CallbackSession) this);
                if (session.callback != null) {
                    CallbackRunnable runnable = new CallbackRunnable(
                            session, extra1, extra2, extra3);
                    session.handler.post(runnable);
                    return true;
                }
                return true;
            }
            case 9: {
                Bundle extras = (Bundle) AnalyticsContext.readTypedObject(data, Bundle.CREATOR);
                CallbackSession session = (CallbackSession) this;
                if (session.callback != null) {
                    // Codes 4, 9, 11 and 12 share the bundle-only shape and differ only in the
                    // first constructor int: 2, 6, 8 and 0.
                    CallbackRunnable runnable = new CallbackRunnable(6, extras, session);
                    session.handler.post(runnable);
                    return true;
                }
                return true;
            }
            // Reads five ints and then a bundle, all forwarded in the same order to the runnable.
            case 10: {
                int extra4 = data.readInt();
                int extra5 = data.readInt();
                int extra6 = data.readInt();
                int extra7 = data.readInt();
                int extra8 = data.readInt();
                Bundle extra9 = (Bundle) AnalyticsContext.readTypedObject(data, Bundle.CREATOR);
                CallbackSession session = ((CallbackSession) this);
                if (session.callback != null) {
                    CallbackRunnable runnable = new CallbackRunnable(
                            session, extra4, extra5, extra6, extra7, extra8, extra9);
                    session.handler.post(runnable);
                    return true;
                }
                return true;
            }
            case 11: {
                Bundle extras = (Bundle) AnalyticsContext.readTypedObject(data, Bundle.CREATOR);
                CallbackSession session = (CallbackSession) this;
                if (session.callback != null) {
                    CallbackRunnable runnable = new CallbackRunnable(8, extras, session);
                    session.handler.post(runnable);
                }
                return true;
            }
            case 12: {
                Bundle extras = (Bundle) AnalyticsContext.readTypedObject(data, Bundle.CREATOR);
                CallbackSession session = (CallbackSession) this;
                if (session.callback != null) {
                    CallbackRunnable runnable = new CallbackRunnable(0, extras, session);
                    session.handler.post(runnable);
                }
                return true;
            }
            // Codes with no case here, such as 1 or 13 and above, go to Binder, which handles its
            // framework codes and otherwise returns false.
            default: {
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
