package sk0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/** Stands for Stream chat's CoroutineCall (the SDK is not served): a Call that runs a suspend block in a scope. */
class g_2<T : Any>(
    private val scope: CoroutineScope,
    private val block: suspend () -> rk0.c_2<T>,
) : d_2<T> {
    private var job: Job? = null

    override fun execute(): rk0.c_2<T> = runBlocking { await() }

    override fun enqueue(callback: d_2.a_2<T>) {
        job = scope.launch { callback.a(block()) }
    }

    override fun cancel() {
        job?.cancel()
    }

    override suspend fun await(): rk0.c_2<T> = withContext(scope.coroutineContext) { block() }
}
