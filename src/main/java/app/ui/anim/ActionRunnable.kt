/*
 * Runs one deferred action on `target` with an int argument, chosen by `opcode`. Each branch casts
 * `target` to its own type, so the target and opcode given to the constructor must agree. Most
 * branches pass `arg` straight to a callback. Branch 4 uses it as an adapter position, and branch
 * 5 as an index into the player's `a`.
 */
package app.ui.anim

import analytics.BStarClient3
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import audiofocus.FocusRequest
import callbacks.CallbackRegistry
import colors.ColorAlpha
import com.braze.ui.contentcards.adapters.ContentCardAdapter
import com.ralravan.consumer.R
import com.google.android.material.search.l_2
import com.google.android.material.sidesheet.SideSheetBehavior
import compat.ContextColors
import events.IndexedEvent
import highlight.HighlightEndListener
import java.util.function.IntConsumer
import viewholders.HighlightableViewHolder

class ActionRunnable(
    val target: Any,
    val arg: Int,
    val opcode: Int,
) : Runnable {
    /**
     * Fixes the opcode at 5, so the player branch runs with `index` as `arg`.
     */
    constructor(player: androidx.media3.exoplayer.c_2, index: Int, flag: Boolean) : this(player, index, 5)

    override fun run() {
        when (opcode) {
            0 -> {
                val sidesheet = target as SideSheetBehavior<View>
                // Nothing happens when `p` no longer yields a view.
                val view = sidesheet.p.get()
                if (view != null) {
                    sidesheet.z(view, arg, false)
                }
            }

            1 -> (target as CallbackRegistry.IntCallback).deliver(arg)

            2 -> (target as FocusRequest).listener.onAudioFocusChange(arg)

            3 -> (target as IntConsumer).accept(arg)

            4 -> {
                val recyclerView = target as RecyclerView
                // Returns quietly when no holder exists at that position or the holder cannot
                // highlight.
                val holder = recyclerView.I(arg) ?: return
                val highlightHolder = holder as? HighlightableViewHolder ?: return
                val itemView = highlightHolder.itemView
                val strokeColor = ContextColors.getColor(itemView.context, R.color.stream_ui_highlight)
                val transparent = ColorAlpha.withAlpha(strokeColor, 0)
                // With four equal stops over 3000 ms, the color stays solid for the first 2000 ms
                // and fades to transparent in the last 1000 ms. The animator is stored on the
                // holder.
                highlightHolder.highlightAnimator = ValueAnimator.ofObject(ArgbEvaluator(), strokeColor, strokeColor, strokeColor, transparent).apply {
                    duration = 3000L
                    addUpdateListener(l_2(itemView, 7))
                    addListener(HighlightEndListener(itemView, transparent))
                    start()
                }
            }

            5 -> {
                val exoPlayerImpl = target as androidx.media3.exoplayer.c_2
                exoPlayerImpl.a[arg].e()
                (exoPlayerImpl.x as BStarClient3).sendEvent((exoPlayerImpl.x as BStarClient3).eventTime(), 1033, IndexedEvent(16))
            }

            else -> ContentCardAdapter.e(arg, target as ContentCardAdapter)
        }
    }
}
