/*
 * Turns a collector of R into one of T by mapping each value before forwarding it.
 */
package app.preferences.flow

import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector<T, R>(
    private val downstream: FlowCollector<R>,
    private val mapper: (T) -> R
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(mapper(value))
    }
}
