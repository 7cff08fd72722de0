/*
 * A flow collector that passes each value to downstream.c only while key is present in a
 * collection read from viewModel.i. Values are dropped otherwise.
 */
package app.common

import androidx.lifecycle.a1_2
import kotlinx.coroutines.flow.FlowCollector
import z7.b
import z7.a
import z7.c

class KeyedFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: androidx.navigation.NavBackStackEntry,
    private val key: String
) : FlowCollector<Any?> {
    override suspend fun c(value: Any?) {
        // The check runs again for every value, so whether a value is forwarded depends on the
        // contents at that moment.
        if (key in (viewModel.i.value as a1_2).b.a) {
            downstream.c(value)
        }
    }
}
