package trace

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.atomicfu.TraceBase

internal class TracedValue<T>(value: T, @JvmField val trace: TraceBase) {
    // Named "b" because the field updater below looks the field up by that name.
    @JvmField @Volatile var b: T = value

    /**
     * Prints only the held value; a null value prints as "null".
     */
    override fun toString(): String {
        return b.toString()
    }

    private companion object {
        private val updater =
            AtomicReferenceFieldUpdater.newUpdater(TracedValue::class.java, Any::class.java, "b")
    }
}
