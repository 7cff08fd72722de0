package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import androidx.navigation.NavGraph
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * A composable that observes a flow and invokes a callback with the result.
 *
 * @param flow the flow to observe
 * @param key the key to identify the result flow
 * @param onResult the callback to be invoked with the result
 */
@Composable
fun <T : Any> ObserveResult(
    backStackEntry: NavBackStackEntry,
    flow: Flow<T?>?,
    key: String?,
    onResult: (T) -> Unit,
) {
    // Keyed on Unit, so collection starts once and does not restart when flow or onResult change.
    LaunchedEffect(Unit) {
        // With no flow given, the result navigateUpWithResult set under key on this entry is read, and taken once.
        (flow ?: key?.let { backStackEntry.savedStateHandle.getStateFlow<T?>(it, null) })?.filterNotNull()?.collect { entryResult ->
            onResult(entryResult)
            if (flow == null) backStackEntry.savedStateHandle[key!!] = null
        }
    }
}

/**
 * Sets the result on the previous entry and then pops the back stack.
 *
 * @param result the result to be set
 * @param key the key to identify the result flow
 */
fun <T> NavController.navigateUpWithResult(
    result: T,
    key: String,
) {
    // Walks from the newest entry, so the first item is the current entry.
    val iterator = currentBackStack.value.reversed().iterator()
    // Skip the current entry
    if (iterator.hasNext()) {
        iterator.next()
    }
    // Entries whose destination is a NavGraph are skipped.
    iterator.asSequence()
        .firstOrNull { it.destination !is NavGraph }?.let { entry ->
            val viewModel = entry.savedStateHandle
            viewModel?.set(key, result)
        }
    // Runs even when no earlier entry received the result.
    popBackStack()
}

/**
 * The receiver form PrileNoScreen calls: the result set under [key] on this entry, taken once; a
 * result equal to [initial] (what the entry holds before any result) is none.
 */
@Composable
fun <T : Any> NavBackStackEntry.ObserveResult(initial: T? = null, key: String, onResult: (T) -> Unit) =
    ObserveResult<T>(this, null, key) { result -> if (result != initial) onResult(result) }
