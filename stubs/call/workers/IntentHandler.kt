package workers

import android.content.Context
import android.content.Intent
import app.dispatch2.ConnectionReceiver
import playback.ChangeNotifier

/**
 * Stands for the targets of library receivers (R8 merged them away).
 * Library receivers that R8 merged into `app.dispatch2.ConnectionReceiver`: mode 2 hands the intent
 * to its target, mode 3 posts a [ContextTask] on the target's executor. Nothing in the app makes a
 * ConnectionReceiver in these modes (the app's own is mode 4, AudioRouter's Bluetooth receiver).
 */
interface IntentHandler {
    fun onIntent(intent: Intent)
}

/**
 * The task mode 3 posts: it tells the receiver's [ChangeNotifier] off the broadcast thread.
 */
class ContextTask(val kind: Int, val receiver: ConnectionReceiver, val context: Context) : Runnable {
    override fun run() {
        (receiver.target as ChangeNotifier).onChange(context)
    }
}
