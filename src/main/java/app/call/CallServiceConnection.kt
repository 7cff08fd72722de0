/*
 * Delivers the bound CallService into CallManager and clears the manager's service and active call
 * when that service goes away. On connection it also starts collecting inside the service's own
 * lifecycle scope.
 */
package app.call

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralravan.consumer.repository.call.platform.CallService
import kotlinx.coroutines.launch

class CallServiceConnection(
    private val manager: CallManager,
) : ServiceConnection {
    override fun onServiceConnected(
        name: ComponentName,
        service: IBinder,
    ) {
        // The cast expects a CallService.CallBinder, and any other binder type throws
        // ClassCastException.
        val binder = (service as CallService.CallBinder).callService
        manager.callService = binder

        // Capture the lifecycle coroutine scope of the call service
        manager.callServiceLiveData = binder.lifecycleScope
        binder.lifecycleScope.launch {
            // Restarts lifecycleCollectCoroutine each time the service lifecycle reaches CREATED,
            // and cancels it when the lifecycle drops below that state.
            binder.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                lifecycleCollectCoroutine(binder, manager)
            }
        }
    }

    /**
     * callService must be nulled before bindCallService, which binds only when it is null, so the
     * order lets the rebind happen.
     */
    override fun onServiceDisconnected(name: ComponentName) {
        manager.callService = null
        manager.activeCallFlow.value = null
        manager.bindCallService()
    }
}
