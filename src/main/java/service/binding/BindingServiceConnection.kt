/*
 * Handles a service binding. When the service connects, it sends a keep-alive, asks for a new
 * session and passes the outcome to the callback. Both remote calls are guarded, so a
 * RemoteException ends up as a null session rather than a crash.
 */
package service.binding

import android.content.ComponentName
import android.os.RemoteException
import client.CameraAttachmentBinding
import customtabs.AnalyticsContext
import customtabs.CustomTabsSession
import customtabs.ServiceConnection
import customtabs.ipc.CustomTabsService
import customtabs.ipc.CustomTabsServiceProxy
import app.di9.SolmeRexEventHandler

// Class: BindingServiceConnection
class BindingServiceConnection(val owner: ServiceBinder, val callback: SolmeRexEventHandler) : ServiceConnection() {
    override fun onServiceConnected(componentName: ComponentName, serviceBound: CameraAttachmentBinding) {
        val service: CustomTabsService = serviceBound.service as CustomTabsService
        // A RemoteException from keepAlive is ignored, so session setup still goes ahead.
        try {
            (service as CustomTabsServiceProxy).keepAlive()
        } catch (e: RemoteException) {
        }

        val analyticsContext = AnalyticsContext(null)
        var session: CustomTabsSession? = null
        var sessionStarted: Boolean
        try {
            sessionStarted = (service as CustomTabsServiceProxy).newSession(analyticsContext)
        } catch (e: RemoteException) {
            // A failed newSession call is treated the same as a false result.
            sessionStarted = false
        }
        if (sessionStarted) {
            // The session reuses the AnalyticsContext that was passed to newSession.
            session = CustomTabsSession(analyticsContext, serviceBound.componentName as ComponentName)
        }
        // The callback receives null when no session could be started.
        this@BindingServiceConnection.callback.invoke(session)
    }

    /**
     * Disconnection is ignored, so the callback is not told when the service goes away.
     */
    override fun onServiceDisconnected(componentName: ComponentName) {
    }
}
