/*
 * A suspend function object that calls transform with Unit and emits every value of the resulting
 * flow into the given collector.
 */
package app.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CollectWithTransform(private val transform: suspend (Unit) -> Flow<Any?>) :
    suspend (FlowCollector<Any?>, Unit) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Unit) {
        collector.emitAll(transform(value))
    }
}
