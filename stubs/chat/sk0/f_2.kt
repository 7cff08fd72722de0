/*
 * Calls made through h share one Deferred per identifier in a global map: start reuses a run that
 * is still active, completion removes only that same run, and cancel stops the run for every
 * waiter.
 */
package sk0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Stands for Stream chat's call extensions (io.getstream.result.call.CallKt; the SDK is not
 * served). `h` is share: while a call with the same identifier runs, callers get that one run.
 */
object f_2 {
    private val running = HashMap<Any, Deferred<rk0.c_2<*>>>()

    @JvmStatic
    fun <T : Any> h(call: d_2<T>, scope: CoroutineScope, identifier: () -> Any): d_2<T> =
        SharedCall(call, scope, identifier())

    private class SharedCall<T : Any>(
        private val call: d_2<T>,
        private val scope: CoroutineScope,
        private val key: Any,
    ) : d_2<T> {
        private fun start(): Deferred<rk0.c_2<*>> =
            synchronized(running) {
                running[key]?.takeIf { it.isActive }
                    ?: scope.async { call.await() }.also { deferred ->
                        running[key] = deferred
                        deferred.invokeOnCompletion { synchronized(running) { running.remove(key, deferred) } }
                    }
            }

        override fun execute(): rk0.c_2<T> = runBlocking { await() }

        override fun enqueue(callback: d_2.a_2<T>) {
            val deferred = start()
            scope.launch {
                @Suppress("UNCHECKED_CAST")
                callback.a(deferred.await() as rk0.c_2<T>)
            }
        }

        override fun cancel() {
            synchronized(running) { running.remove(key) }?.cancel()
        }

        @Suppress("UNCHECKED_CAST")
        override suspend fun await(): rk0.c_2<T> = start().await() as rk0.c_2<T>
    }
}
