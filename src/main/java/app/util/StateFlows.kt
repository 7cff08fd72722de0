package app.util

import flowutils.startWithDefaultTimeout as sharedWithDefaultTimeout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A screen's shared state flow (flowutils.startWithDefaultTimeout) under the name these callers import. */
fun <T> Flow<T>.startWithDefaultTimeout(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    sharedWithDefaultTimeout(scope, initialValue)
