/*
 * Exposes a flow as a StateFlow: value and replayCache call getValue on each read, while collect
 * forwards the wrapped flow's emissions.
 */
package app.preferences.flow

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class ValueStateFlow<T>(private val getValue: () -> T, private val flow: Flow<T>) : StateFlow<T> {

    /**
     * Always one element, recomputed on every read.
     */
    override val replayCache: List<T>
        get() = listOf(getValue())

    override val value: T
        get() = getValue()

    // Like any StateFlow, collection never completes normally.
    override suspend fun collect(collector: FlowCollector<T>): Nothing = coroutineScope {
        flow.collect(collector)
        awaitCancellation()
    }
}
