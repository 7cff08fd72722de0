package flowutils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * A screen's state flow shared in the ViewModel's scope: initialValue until the source emits, and
 * kept five seconds after the last collector leaves (so a configuration change does not reload).
 */
fun <T> Flow<T>.startWithDefaultTimeout(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    stateIn(scope, SharingStarted.WhileSubscribed(5000L), initialValue)

/** The name the search home's ViewModel calls startWithDefaultTimeout by. */
fun <T> Flow<T>.stateInScope(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    startWithDefaultTimeout(scope, initialValue)

/** The same, called with the flow as its first argument. */
@JvmName("startFlowWithDefaultTimeout")
fun <T> startWithDefaultTimeout(flow: Flow<T>, scope: CoroutineScope, initialValue: T): StateFlow<T> =
    flow.startWithDefaultTimeout(scope, initialValue)
