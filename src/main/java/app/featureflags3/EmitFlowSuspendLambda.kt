package app.featureflags3

import kotlinx.coroutines.flow.FlowCollector

// Emits Unit each time the combined values change.
internal val emitFlowSuspend: suspend FlowCollector<Unit>.(Array<Any?>) -> Unit = {
    emit(Unit)
}
