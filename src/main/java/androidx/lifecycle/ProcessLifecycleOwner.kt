/*
 * Process-wide `LifecycleOwner` singleton that counts resumed activities and reports through its
 * own `LifecycleRegistry`. The very first resume dispatches `ON_RESUME`. After that, each time the
 * resumed count rises from zero to one, a pending `delayedPause` is removed from the handler.
 */
package androidx.lifecycle

import android.app.Activity
import android.os.Handler
import app.dispatch.DispatchRunnable
import lifecycleinit.InitializationListener

public class ProcessLifecycleOwner private constructor(): LifecycleOwner {

    private var startedCounter = 0
    private var resumedCounter = 0
    private var handler: Handler? = null
    private var firstStart = true
    private var firstResume = true
    private val registry: LifecycleRegistry = LifecycleRegistry(provider = this)
    private val delayedPause: Runnable = DispatchRunnable(this, 4)
    private val initializationListener = InitializationListener(this)

    fun activityResumed() {
        // Only the transition from zero to one resumed activities acts; a second concurrent resume
        // only increments the count.
        resumedCounter++
        if (resumedCounter == 1) {
            if (firstResume) {
                registry.handleLifecycleEvent(event = Lifecycle.Event.ON_RESUME)
                firstResume = false
            } else {
                // After the first resume, `handler` must already be set here, because `!!` throws
                // on null.
                handler!!.removeCallbacks(delayedPause)
            }
        }
    }

    override val lifecycle: Lifecycle
        get() = registry

    public object Api29Impl {
        @JvmStatic
        public fun registerActivityLifecycleCallbacks(
            activity: Activity,
            callback: ReportFragment.LifecycleCallbacks
        ) {
            activity.registerActivityLifecycleCallbacks(callback)
        }
    }

    public companion object {
        @JvmField
        public val instance: ProcessLifecycleOwner = ProcessLifecycleOwner()
    }
}
