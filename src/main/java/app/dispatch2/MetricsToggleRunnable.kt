/*
 * Toggles state from a posted task. Selector 0 sets a player flag and notifies listeners only on a
 * real change. Selector 1 attaches or detaches a stats object's frame-metrics delegate. All
 * delegates for one window share a single delegator kept as a decor-view tag. Removing the last
 * delegate unregisters the delegator and clears the tag.
 */
package app.dispatch2

import app.dispatch2.o_2
import android.os.Handler
import android.os.HandlerThread
import android.view.Window
import com.ralravan.consumer.R

class MetricsToggleRunnable private constructor(
    val kind: Int,
    val enabled: Boolean,
    val target: Any?,
) : Runnable {
    constructor(dispatcher: o_2?, enabled: Boolean) : this(0, enabled, dispatcher)

    constructor(enabled: Boolean, statsImpl: y7.k_2?) : this(1, enabled, statsImpl)

    override fun run() {
        when (kind) {
            // Comparing first means repeated runs with the same value send no event 23.
            0 -> { val dispatcher = target as o_2; val enabled = enabled; val listener = dispatcher.b; val exoPlayer = (listener as y5.z_2).a; if (exoPlayer.Z != enabled) {
                exoPlayer.Z = enabled;
                val listeners = exoPlayer.m;
                val event = y5.w_2(enabled, 1);
                listeners.e(23, event)
            } }
            else -> { val statsImpl = target as y7.k_2; val enabled = enabled;
                if (enabled) {
                    // A nonzero j means this stats object is already attached, so enabling twice
                    // does not add its delegate again.
                    if (statsImpl.j == 0L) {
                        val window = statsImpl.h; val delegate = statsImpl.m
                        // Every stats object on the same window finds this same delegator through
                        // the tag.
                        val delegator = window.decorView.getTag(R.id.metricsDelegator) as y7.a_2?
                        if (delegator == null) {
                            val listeners = arrayListOf<Window.OnFrameMetricsAvailableListener>(delegate)
                            val newDelegator = y7.a_2(listeners)
                            // One shared background thread receives frame metrics for every window
                            if (y7.a_2.c == null) {
                                val thread = HandlerThread("FrameMetricsAggregator")
                                thread.start()
                                y7.a_2.c = Handler(thread.looper)
                            }
                            window.decorView.setTag(R.id.metricsDelegator, newDelegator)
                            window.addOnFrameMetricsAvailableListener(newDelegator, y7.a_2.c)
                        } else {
                            synchronized(delegator) { delegator.a.add(delegate) }
                        }
                        statsImpl.j = System.nanoTime()
                    }
                } else {
                    val window = statsImpl.h; val delegate = statsImpl.m
                    val delegator = window.decorView.getTag(R.id.metricsDelegator) as y7.a_2?
                    if (delegator != null) {
                        synchronized(delegator) { delegator.a.remove(delegate) }
                        // Once the last delegate is gone, the tag is cleared so the next enable
                        // builds a fresh delegator.
                        if (delegator.a.isEmpty()) {
                            window.removeOnFrameMetricsAvailableListener(delegator)
                            window.decorView.setTag(R.id.metricsDelegator, null)
                        }
                    }
                    // j is reset even when no delegator was found, so a later enable attaches
                    // again.
                    statsImpl.j = 0L
                }
            }
        }
    }
}
