/*
 * Runs one of many suspending steps on a single untyped target, picked by an integer code, and
 * returns that step's result or Unit. Each branch casts the target to the type its code expects,
 * so a code paired with the wrong target fails with ClassCastException at run time. Several
 * branches switch to a coroutine context owned by the target before awaiting. One branch keeps a
 * Deferred in the target so that repeated calls await the same work.
 */
package app.background.jobs

import androidx.compose.material3.lf_2
import androidx.compose.runtime.State
import app.api.coroutines.SearchRepository
import app.async.calls.PendingCallHolder
import app.async.results.CallResult
import app.async.tasks.PendingCall
import app.async.tasks.PendingTaskGroup
import app.async.tasks.PendingTaskHolder
import app.async.tasks.PendingTaskItem
import app.async.tasks.PendingTaskItemAlt
import app.async.tasks.PendingTaskSecond
import app.async.tasks.PendingTaskThird
import app.compose.ComposeRepository
import app.coroutines3.RemoteSource
import app.navigation.NavigationEvent
import io.getstream.chat.android.client.call.RetrofitCall
import io.getstream.chat.android.client.socket.ChatSocketStateService
import io.getstream.chat.android.client.socket.a_2
import io.getstream.log.Priority
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import androidx.compose.material3.c
import androidx.compose.material3.d
import androidx.compose.material3.m
import androidx.compose.runtime.c

/**
 * The taskType and target must be given as a matched pair. Codes 0 to 12 each pick their own
 * branch, and any other value, negative ones included, falls to the PendingCallHolder branch.
 */
class RetryAction(
    private val taskType: Int,
    private val target: Any,
) {

    /**
     * Runs the suspending step selected by [taskType] on [target].
     */
    suspend fun run(): Any? {
        // The when expression is the return value, so each branch's last expression is what run
        // returns, and branches 0 to 2 end in Unit explicitly.
        return when (taskType) {
            0 -> {
                val socket = target as a_2
                val stateService = socket.m
                val logger = stateService.a()
                // The warning text is passed to the delegate only when the logger's filter accepts
                // WARN for its tag.
                if (logger.filter.isLoggable(Priority.WARN, logger.tag)) logger.delegate.log(Priority.WARN, logger.tag, "[onWebSocketEventLost] no args", null)
                // The lost-event signal is sent whether or not the warning was logged.
                stateService.b().sendEvent(ChatSocketStateService.a_2.j_2.a)

                Unit
            }
            1 -> {
                val holder = target as lf_2
                // The Boolean state is set to true and the continuation is stored in holder.d, so
                // the coroutine stays suspended until that continuation is resumed or cancelled.
                suspendCancellableCoroutine<Unit> { continuation ->
                    (holder.c.c as State<Boolean>).value = true
                    holder.d = continuation
                }
                Unit
            }
            2 -> {
                val composeRepository = target as ComposeRepository
                // This suspends until the state flow yields true, then stops collecting.
                composeRepository.state.first { it }

                Unit
            }
            3 -> {
                val searchRepository = target as SearchRepository
                searchRepository.searchApiService.getAllCategories()
            }
            4 -> {
                val remoteSource = target as RemoteSource
                remoteSource.staticApiService.getAppConfig()
            }
            5 -> {
                val retrofitCall = target as RetrofitCall
                val callContext = retrofitCall.callScope.coroutineContext
                // The call executes inside the context of its own callScope, so its dispatcher and
                // job come from that scope rather than from the caller.
                withContext(callContext) { retrofitCall.execute() }
            }
            6 -> {
                val pendingTaskHolder = target as PendingTaskHolder
                val logger = pendingTaskHolder.pending.value
                if (logger.filter.isLoggable(Priority.DEBUG, logger.tag)) logger.delegate.log(Priority.DEBUG, logger.tag, "[await] no args", null)
                // The debug line is logged before switching to the holder's scope context to
                // await.
                withContext(pendingTaskHolder.scope.coroutineContext) { pendingTaskHolder.await() }
            }
            7 -> {
                val retry = target as PendingTaskGroup
                val holder = retry.holder
                // The shared deferred is started once and reused by later callers.
                val scope = (holder.value ?: retry.scope.async {
                    retry.run()
                }.also { holder.value = it }) as Deferred<*>
                scope.await()
            }
            8 -> {
                val outerRetry = target as PendingTaskItem
                withContext(outerRetry.holder.context) { outerRetry.await() }
            }
            9 -> {
                val outerRetry = target as PendingTaskItemAlt
                withContext(outerRetry.holder.context) { outerRetry.run() }
            }
            10 -> {
                val outerRetry = target as PendingTaskSecond
                withContext(outerRetry.holder.context) { outerRetry.await() }
            }
            11 -> {
                val outerRetry = target as PendingTaskThird
                withContext(outerRetry.holder.context) { outerRetry.run() }
            }
            12 -> {
                val outerRetry = target as NavigationEvent
                outerRetry.invoke()
            }
            else -> {
                val outerRetry = target as PendingCallHolder
                // When the flag is set, the pending call is ignored, and a missing call returns
                // PendingCall.empty() early.
                val runningCall = outerRetry.pending.let { if (outerRetry.flag.isSet()) null else it }
                    ?: return PendingCall.empty()
                (runningCall.await() as CallResult?) ?: PendingCall.empty()
            }
        }
    }
}
