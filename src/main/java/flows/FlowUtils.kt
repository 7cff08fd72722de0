package flows

import flowutils.startWithDefaultTimeout as startWithTimeout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** flowutils' screen state helper under the name these callers import. */
fun <T> Flow<T>.startWithDefaultTimeout(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    startWithTimeout(scope, initialValue)
