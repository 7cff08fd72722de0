package app.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * A trigger for loads: each trigger() runs the block of stateFlow again (the last run is cancelled),
 * and what the block emits becomes the state. The Kotlin form of `EventFlow.java` (its callers pass
 * named arguments and a suspend block).
 */
class EventFlow {
    val events = MutableSharedFlow<Unit>(replay = 1)

    fun trigger() {
        // Each call emits Unit, so the event has no payload and consumers can only react to the
        // fact that it happened.
        events.tryEmit(Unit)
    }

    /**
     * The form whose block returns the flow that becomes the state (the profile edit ViewModel's
     * call, by position); each trigger() collects a new one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> stateFlow(coroutineScope: CoroutineScope, initial: T, source: suspend () -> Flow<T>): StateFlow<T> =
        events.transformLatest { emitAll(source()) }.stateIn(coroutineScope, SharingStarted.Eagerly, initial)
}

/**
 * The form whose block emits the state itself (the search home ViewModel's call, by name); an
 * extension so that a call by position reaches the member above.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> EventFlow.stateFlow(scope: CoroutineScope, initialValue: T, block: suspend FlowCollector<T>.() -> Unit): StateFlow<T> =
    events.transformLatest { block() }.stateIn(scope, SharingStarted.Eagerly, initialValue)
