/*
 * Debounces work: each relaunch cancels the previously launched coroutine and starts one that
 * waits timeoutMillis, so a block runs only if no later relaunch arrives first.
 */
package app.jobs4

import app.chat.ui.ensureJobContext
import chat.localstore.ChatDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedJobHolder(
    private val timeoutMillis: Long,
    private val scope: CoroutineScope = ensureJobContext(ChatDefaults.dispatcher)
) {

    private var job: Job? = null

    /**
     * Cancels the pending job and runs [block] after [timeoutMillis].
     */
    fun relaunch(block: suspend CoroutineScope.() -> Unit) {
        // Cancelling during delay stops the earlier block from running at all.
        job?.cancel()
        job = scope.launch {
            delay(timeoutMillis)
            block()
        }
    }
}
