/*
 * Routes each broadcast to one target chosen by `mode`, and each mode casts `target` to a fixed
 * type, so the constructor pair must match or `onReceive` throws a ClassCastException. Mode 0
 * rebuilds capabilities from the intent. Modes 2 and 3 forward the intent or queue a task on the
 * target's executor. Any other mode tracks Bluetooth ACL connects and disconnects for an audio
 * router.
 */
package app.dispatch2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.call.audio2.AudioRouter
import playback.ChangeNotifier
import workers.ContextTask
import workers.IntentHandler

class ConnectionReceiver(val target: Any, val mode: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (mode) {
            0 -> {
                // The replayed sticky value at registration is skipped, so only changes after
                // registration reach the monitor.
                if (!isInitialStickyBroadcast) {
                    val monitor = target as CapabilitiesMonitor
                    AnalyticsContext.fromIntent(context, intent, monitor.audioAttributes, monitor.routedDevice).let { monitor.onCapabilitiesChanged(it) }
                }
            }
            1 -> {
                val observer = target as androidx.appcompat.app.w_2
                observer.g()
            }
            2 -> (target as IntentHandler).onIntent(intent)
            3 -> {
                val changeListener = target as ChangeNotifier
                changeListener.executor.execute(ContextTask(7, this, context))
            }
            else -> {
                val audioRouter = target as AudioRouter
                when (intent.action) {
                    "android.bluetooth.device.action.ACL_DISCONNECTED" -> {
                        // The headset is cleared before the earpiece fallback, so the fallback and
                        // the refresh below run with no headset recorded.
                        audioRouter.headsetDevice = null
                        audioRouter.fallBackToEarpiece()
                    }
                    "android.bluetooth.device.action.ACL_CONNECTED" -> {
                        audioRouter.headsetDevice = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE")
                    }
                }
                // This runs for every action, including ones neither branch matched.
                audioRouter.updateAvailableDevices()
            }
        }
    }
}
