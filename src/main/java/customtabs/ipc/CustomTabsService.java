/*
 * Binder contract for the tab service. The stub maps each transaction code to one of these
 * methods, and the proxy sends three of them across processes.
 */
package customtabs.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import customtabs.session.CallbackSession;

public interface CustomTabsService extends IInterface {

    String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');

    boolean isEngagementSignalsReady();

    boolean isPrefetchEnabled();

    boolean isMayLaunchUrlSupported();

    /**
     * Like newSession and keepAlive, this declares RemoteException because the proxy implements it
     * as a blocking binder transaction.
     */
    boolean validateRelationship(CallbackSession callback, Bundle originAsBundle) throws RemoteException;

    boolean mayLaunchUrl();

    int getSessionFlags();

    boolean updateVisuals();

    boolean setBackgroundAffinity();

    Bundle getPostMessageExtras();

    boolean warmup();

    boolean newSession(CallbackSession callback) throws RemoteException;

    void cancelPrefetch();

    void extraCommand();

    boolean keepAlive() throws RemoteException;

    boolean startPrefetch();

    boolean isSessionAlive();
}
