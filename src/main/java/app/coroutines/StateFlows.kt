package app.coroutines

import flowutils.startWithDefaultTimeout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A screen's shared state flow (flowutils.startWithDefaultTimeout) under the name these callers use. */
fun <T> Flow<T>.asStateFlow(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    startWithDefaultTimeout(scope, initialValue)
