/*
 * Runs an engine call from a suspending caller on the engine's own scope. A supervisor job is
 * created under the payload's job and linked to the caller's job for cancellation. It is then
 * merged with the engine context to launch engine.execute asynchronously while the caller awaits
 * the result.
 */
package app.session

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

import net.rentarex.FlowPayload

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

object ClientCoroutines {
    // Runs the payload on the engine in a child job of the payload's job, cancelled together with the caller's job.
    @OptIn(InternalCoroutinesApi::class)
    suspend fun executeWithinClientScope(engine: HttpClientEngineBase, payload: FlowPayload): Any? {
        // Because the parent is payload.job, cancelling that job also cancels this call. As a
        // SupervisorJob, it is not cancelled when a child fails.
        val clientJob = SupervisorJob(payload.job)
        val engineContext = engine.coroutineContext + clientJob + ClientConfigKeys.CallContextKey
        val parentJob = coroutineContext[Job]

        if (parentJob != null) {
            // onCancelling fires as soon as the caller starts cancelling, not only when it
            // completes. invokeImmediately runs the handler at once if the caller is already
            // cancelling.
            val parentHandler = parentJob.invokeOnCompletion(onCancelling = true, invokeImmediately = true) {
                clientJob.cancel()
            }

            // Disposing the handler when clientJob ends keeps it from staying registered on a
            // caller job that lives longer.
            clientJob.invokeOnCompletion {
                parentHandler.dispose()
            }
        }
        val callContext: CoroutineContext = engineContext + CallContextElement(engineContext)

        return engine.async(callContext) {
            engine.execute(payload)
        }.await()
    }

}
