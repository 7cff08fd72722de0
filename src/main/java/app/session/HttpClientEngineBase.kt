/*
 * Base for engines that own a coroutine scope. The context holds a supervisor job, the IO
 * dispatcher and a name taken from engineName, and it is built lazily. close ends the scope once
 * by completing that job; the flag makes calls after the first one do nothing.
 */
package app.session

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

import kotlin.coroutines.CoroutineContext

public abstract class HttpClientEngineBase(protected val engineName: String) : ResourceSession {

    private val dispatcherLazy: Lazy<CoroutineContext> = lazy { Dispatchers.IO }
    /**
     * Built on first access. The SupervisorJob keeps one failed child from cancelling the others.
     */
    override val coroutineContext: CoroutineContext by lazy {
        SupervisorJob() + dispatcherLazy.value + CoroutineName(engineName)
    }

    /**
     * The flag is changed only through CLOSED_UPDATER: 0 means open, 1 means closed.
     */
    @Volatile
    private var closed: Int = 0

    override val subscriptions: Set<Any>
        get() = emptySet()

    /**
     * Completes the engine's job; only the first call has an effect.
     */
    override fun close() {
        if (CLOSED_UPDATER.compareAndSet(this, 0, 1)) {
            // complete() lets running children finish instead of cancelling them, so the job stays
            // active until they are done.
            val job = coroutineContext[Job] as? CompletableJob ?: return
            job.complete()
        }
    }

    private companion object {
        val CLOSED_UPDATER: AtomicIntegerFieldUpdater<HttpClientEngineBase> =
            AtomicIntegerFieldUpdater.newUpdater(HttpClientEngineBase::class.java, "closed")
    }
}
