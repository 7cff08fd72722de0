package playback

import android.content.Context
import java.util.concurrent.Executor

/**
 * Stands for a library receiver's target (R8 merged it away).
 * The target of `app.dispatch2.ConnectionReceiver`'s mode 3 (a library receiver R8 merged into it):
 * told of a change on its own executor. Nothing in the app makes a ConnectionReceiver in mode 3.
 */
interface ChangeNotifier {
    val executor: Executor
    fun onChange(context: Context)
}
