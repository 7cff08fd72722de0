package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A screen's shared state flow (flowutils.startWithDefaultTimeout) under the name these callers import. */
fun <T> startWithDefaultTimeout(flow: Flow<T>, scope: CoroutineScope, initialValue: T): StateFlow<T> =
    flowutils.startWithDefaultTimeout(flow, scope, initialValue)
