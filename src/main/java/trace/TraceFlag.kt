package trace

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.atomicfu.TraceBase

internal class TraceFlag (
        active: Boolean,
        trace: TraceBase
) {
    // Named "a" because the field updater below looks the field up by that name.
    @JvmField @Volatile var a: Int = if (active) 1 else 0

    /**
     * Any nonzero value counts as set; activate only ever writes 1.
     */
    fun isSet(): Boolean = a != 0

    fun activate() {
        a = 1
    }

    override fun toString(): String = isSet().toString()

    private companion object {
        private val updater = AtomicIntegerFieldUpdater.newUpdater(TraceFlag::class.java, "a")
    }
}
