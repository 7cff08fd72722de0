package typing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Counts down from price - started to zero, one step per second.
class PeriodicSweep(
    private val price: Int,
    private val started: Long,
    private val receiver: TypingPlugin,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The range includes zero: price 5 and started 2 sweep 3, 2, 1, 0; if started exceeds
        // price, nothing runs.
        for (remaining in (price - started) downTo 0L) {
            receiver.sweep(remaining.toInt())
            delay(1000L)
        }
    }
}
