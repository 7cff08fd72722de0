package app.flow

import flowutils.startWithDefaultTimeout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A screen's shared state flow (flowutils.startWithDefaultTimeout) under the name the search screen uses. */
fun <T> Flow<T>.toStateFlow(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    startWithDefaultTimeout(scope, initialValue)
