// Bridge: up0.r stands for kotlinx.coroutines.flow.FlowKt (the flow operators' facade); only the
// members the files call.
package up0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

object r {
    /** distinctUntilChanged: repeats of an equal value are not emitted again. */
    @JvmStatic
    fun <T> l(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** emitAll: every value of the flow goes to the collector. */
    @JvmStatic
    suspend fun <T> o(collector: FlowCollector<T>, flow: Flow<T>) = collector.emitAll(flow)
}
