/*
 * Runs a suspend block and wraps its outcome in a Result, rethrowing CancellationException so
 * coroutine cancellation still propagates to the caller. The three named helpers all delegate to
 * invoke unchanged. A nested holder exposes the IO dispatcher for callers that need one.
 */
package app.flow.retry

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object SuspendRunner {
    object DispatcherHolder {
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
    }

    // Like runCatching, but cancellation is never swallowed.
    suspend operator fun <T> invoke(block: suspend () -> T): Result<T> =
        try {
                Result.success(block())
        } catch (exception: Throwable) {
            // Kotlin's coroutine CancellationException is an alias of this type, so cancelled
            // coroutines are rethrown here instead of becoming a failure Result.
            if (exception is CancellationException) throw exception
            Result.failure(exception)
        }

    /**
     * All three helpers below behave identically because each only forwards to invoke.
     */
    suspend fun <T> runSuspend(block: suspend () -> T): Result<T> = invoke(block)

    suspend fun <T> runSuspendCatching(block: suspend () -> T): Result<T> = invoke(block)

    suspend fun <T> runSuspendCatchingLite(block: suspend () -> T): Result<T> = invoke(block)
}
