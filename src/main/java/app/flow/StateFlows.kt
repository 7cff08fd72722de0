package app.flow

import app.coroutines.asStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A screen's shared state flow (app.coroutines.asStateFlow) under the name the search screen uses. */
fun <T> Flow<T>.toStateFlow(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    asStateFlow(scope, initialValue)
