package app.requestquote2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block PellaRoViewModel launches when it is made (kind 0): reports the review page view, then,
 * unless multi-select is on, unticks the trades chosen earlier so the request goes to the trade the
 * review was opened for.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BranchInitializer(viewModel: PellaRoViewModel, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val steps = JobRequestSubmitCoroutine(viewModel)
    steps.trackJobSubmit()
    steps.awaitSubmitState()
}
