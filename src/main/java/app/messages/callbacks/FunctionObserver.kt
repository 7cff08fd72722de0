/*
 * Adapts a Kotlin function to a LiveData Observer and exposes that function through
 * FunctionAdapter. Two adapters that wrap the same callback therefore compare equal and hash
 * alike, so any code that compares observers with equals treats them as one. The kind value is
 * stored, but every method behaves identically for every kind.
 */
package app.messages.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a callback; equal to any other observer adapter wrapping the same callback.
class FunctionObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Every kind passes the value unchanged to the callback.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> callback.invoke(value)
            1 -> callback.invoke(value)
            2 -> callback.invoke(value)
            3 -> callback.invoke(value)
            4 -> callback.invoke(value)
            else -> callback.invoke(value)
        }
    }

    /**
     * The returned delegate is what equals() compares, both here and on the other side of a
     * comparison.
     */
    override fun getFunctionDelegate(): Function<*> {
        when (kind) {
            0 -> return callback
            1 -> return callback
            2 -> return callback
            3 -> return callback
            4 -> return callback
            else -> return callback
        }
    }

    /**
     * Returns true only for an object that is both an Observer and a FunctionAdapter whose
     * delegate equals this callback. A plain Observer lambda is never equal, even if it wraps the
     * same function. Kind is ignored, so adapters with different kinds around one callback are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        when (kind) {
            0 -> return if (other is Observer<*> && other is FunctionAdapter) callback == other.getFunctionDelegate() else false
            1 -> return if (other is Observer<*> && other is FunctionAdapter) callback == other.getFunctionDelegate() else false
            2 -> return if (other is Observer<*> && other is FunctionAdapter) callback == other.getFunctionDelegate() else false
            3 -> return if (other is Observer<*> && other is FunctionAdapter) callback == other.getFunctionDelegate() else false
            4 -> return if (other is Observer<*> && other is FunctionAdapter) callback == other.getFunctionDelegate() else false
            else -> return if (other is Observer<*> && other is FunctionAdapter) callback == other.getFunctionDelegate() else false
        }
    }

    /**
     * The hash comes from the callback alone, consistent with equals(): two adapters around one
     * callback hash alike whatever their kind.
     */
    override fun hashCode(): Int {
        when (kind) {
            0 -> return callback.hashCode()
            1 -> return callback.hashCode()
            2 -> return callback.hashCode()
            3 -> return callback.hashCode()
            4 -> return callback.hashCode()
            else -> return callback.hashCode()
        }
    }
}
