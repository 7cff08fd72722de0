package app.broadcast

import android.content.BroadcastReceiver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Abstract [BroadcastReceiver] that carries a registration flag.
 */
abstract class BaseReceiver : BroadcastReceiver() {
    /** Thread-safe flag for the registration state of this receiver. */
    val registered = AtomicBoolean(false)

    /**
     * Empty companion lets extension members be declared on BaseReceiver.Companion.
     */
    companion object
}
