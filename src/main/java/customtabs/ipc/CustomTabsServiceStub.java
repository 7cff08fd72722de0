/*
 * Receiving end of the tab service binder. onTransact checks the token, reads each code's
 * arguments in the sender's order and calls the matching abstract method. It then writes a
 * no-exception header and, for most codes, the result as an int. Only code 10 passes its decoded
 * arguments on; the rest read them and call a no-argument method. Code 17 has no case, and codes
 * 15 and 16 write no result.
 */
package customtabs.ipc;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import customtabs.session.CallbackSession;

public abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {

    /**
     * Zero lies below the range checked in onTransact and has no case there.
     */
    public static final int NO_TRANSACTION = 0;

    public CustomTabsServiceStub() {
        // Registers this object under the descriptor, so callers in the same process get it back
        // from queryLocalInterface without marshalling.
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Held once because most cases read one or more bundles with it.
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // Call codes 1 to 16777215 must begin with the interface token; a mismatch throws
        // SecurityException before any argument is read.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(DESCRIPTOR);
        }
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case 2: {
                // The long sent by the proxy's keepAlive is read only to move past it.
                data.readLong();
                boolean keepAlive = keepAlive();
                reply.writeNoException();
                // Booleans go back as 1 or 0, which the proxy reads as true when nonzero.
                reply.writeInt(keepAlive ? 1 : 0);
                return true;
            }
            case 3: {
                // The cast holds only if asInterface returns a CallbackSession; otherwise a
                // ClassCastException escapes before any reply is written.
                boolean success = newSession((CallbackSession) CustomTabsCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(success ? 1 : 0);
                return true;
            }
            case 4: {
                // The callback, URL, bundle and bundle list are consumed in wire order, yet warmup
                // receives none of them.
                CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                Uri url = (Uri) CommunicationChannel.readTypedObject(data, Uri.CREATOR);
                Bundle extras = (Bundle) CommunicationChannel.readTypedObject(data, creator);
                data.createTypedArrayList(creator);
                boolean ok = warmup();
                reply.writeNoException();
                reply.writeInt(ok ? 1 : 0);
                return true;
            }
            case 5: {
                data.readString();
                Bundle extras = (Bundle) CommunicationChannel.readTypedObject(data, creator);
                Bundle postMessageExtras = getPostMessageExtras();
                reply.writeNoException();
                if (postMessageExtras != null) {
                    // Writes a presence flag and then the bundle with the return-value flag; a
                    // null result writes only 0.
                    reply.writeInt(1);
                    postMessageExtras.writeToParcel(reply, 1);
                    return true;
                }
                reply.writeInt(0);
                return true;
            }
            case 6: {
                CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                Bundle extras = (Bundle) CommunicationChannel.readTypedObject(data, creator);
                boolean launched = mayLaunchUrl();
                reply.writeNoException();
                reply.writeInt(launched ? 1 : 0);
                return true;
            }
            case 7: {
                CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                Uri url = (Uri) CommunicationChannel.readTypedObject(data, Uri.CREATOR);
                boolean session = setBackgroundAffinity();
                reply.writeNoException();
                reply.writeInt(session ? 1 : 0);
                return true;
            }
            case 8: {
                CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                data.readString();
                Bundle extras = (Bundle) CommunicationChannel.readTypedObject(data, creator);
                int sessionFlags = getSessionFlags();
                reply.writeNoException();
                // Unlike the other cases, the int reply is the raw flag value rather than 0 or 1.
                reply.writeInt(sessionFlags);
                return true;
            }
            case 9: {
                CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                data.readInt();
                Uri url = (Uri) CommunicationChannel.readTypedObject(data, Uri.CREATOR);
                Bundle extras = (Bundle) CommunicationChannel.readTypedObject(data, creator);
                boolean mayLaunchUrlSupported = isMayLaunchUrlSupported();
                reply.writeNoException();
                reply.writeInt(mayLaunchUrlSupported ? 1 : 0);
                return true;
            }
            case 10: {
                CustomTabsCallback callback = CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                Bundle extras = (Bundle) CommunicationChannel.readTypedObject(data, creator);
                // Casts the callback as code 3 does, so the same CallbackSession requirement
                // applies; the proxy's validateRelationship sends this code.
                boolean valid = validateRelationship((CallbackSession) callback, extras);
                reply.writeNoException();
                reply.writeInt(valid ? 1 : 0);
                return true;
            }
            case 11: {
                CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                Uri url = (Uri) CommunicationChannel.readTypedObject(data, Uri.CREATOR);
                Bundle extras = (Bundle) CommunicationChannel.readTypedObject(data, creator);
                boolean updateVisuals = updateVisuals();
                reply.writeNoException();
                reply.writeInt(updateVisuals ? 1 : 0);
                return true;
            }
            case 12: {
                CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                Uri url = (Uri) CommunicationChannel.readTypedObject(data, Uri.CREATOR);
                // An int sits between the URL and the bundle and is read and discarded.
                data.readInt();
                Bundle extras = (Bundle) CommunicationChannel.readTypedObject(data, creator);
                boolean needPrefetch = startPrefetch();
                reply.writeNoException();
                reply.writeInt(needPrefetch ? 1 : 0);
                return true;
            }
            case 13: {
                CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                Bundle extras = (Bundle) CommunicationChannel.readTypedObject(data, creator);
                boolean sessionAlive = isSessionAlive();
                reply.writeNoException();
                reply.writeInt(sessionAlive ? 1 : 0);
                return true;
            }
            case 14: {
                CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                // A second binder follows the callback and is read only to reach the bundle.
                data.readStrongBinder();
                Bundle extras = (Bundle) CommunicationChannel.readTypedObject(data, creator);
                boolean engagementSignalsReady = isEngagementSignalsReady();
                reply.writeNoException();
                reply.writeInt(engagementSignalsReady ? 1 : 0);
                return true;
            }
            case 15: {
                CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                Uri url = (Uri) CommunicationChannel.readTypedObject(data, Uri.CREATOR);
                Bundle extras = (Bundle) CommunicationChannel.readTypedObject(data, creator);
                // A void operation, so only the no-exception header goes back; code 16 replies the
                // same way.
                cancelPrefetch();
                reply.writeNoException();
                return true;
            }
            case 16: {
                CustomTabsCallbackStub.asInterface(data.readStrongBinder());
                data.createTypedArrayList(Uri.CREATOR);
                Bundle extras = (Bundle) CommunicationChannel.readTypedObject(data, creator);
                extraCommand();
                reply.writeNoException();
                return true;
            }
            case 18: {
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface receiver = binder.queryLocalInterface(ComposeLambdaDispatcher.DESCRIPTOR);
                    if (receiver != null && receiver instanceof ComposeLambdaDispatcher) {
                        ComposeLambdaDispatcher dispatcher = (ComposeLambdaDispatcher) receiver;
                    }
                }
                Bundle extras = (Bundle) CommunicationChannel.readTypedObject(data, creator);
                boolean prefetchEnabled = isPrefetchEnabled();
                reply.writeNoException();
                reply.writeInt(prefetchEnabled ? 1 : 0);
                return true;
            }
            default:
                // Codes with no case here, including 1 and 17, fall through to Binder, which
                // returns false for codes it does not know.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
