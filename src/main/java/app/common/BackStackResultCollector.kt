package app.common

import androidx.lifecycle.a1_2
import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.NavBackStackEntry
import z7.a
import z7.b
import z7.c

/**
 * Removes the value stored under [key] from the entry's saved state and passes it downstream.
 */
class BackStackResultCollector(
    val upstream: FlowCollector<Any?>,
    val backStackEntry: NavBackStackEntry,
    val key: String
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun c(value: Any?) {
        val viewModel = backStackEntry.i.value as a1_2
        // The emitted value is ignored. The stored value under key is taken and removed from every
        // map, so a later emission passes null unless something new was stored.
        val value = viewModel.b.a.remove(key)
        viewModel.b.c.remove(key)
        viewModel.b.d.remove(key)
        (viewModel.a.remove(key) as a1_2.b_2<Any?>?)?.m = null
        upstream.c(value)
    }
}
