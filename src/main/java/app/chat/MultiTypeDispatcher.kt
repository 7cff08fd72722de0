/*
 * Implements many single-method interfaces in one class, and the constructor id picks the
 * behaviour in the methods that branch on it. apply resolves propagation style names, searches
 * parameter-type lists, or turns a constructor into such a list. b drives a view's translation,
 * scale or alpha from an animator, and c computes an adjusted text selection after a handle moves.
 * create hands out executors and then maps a task to a status code. Several methods ignore id and
 * return fixed results or do nothing, while decode converts bitmap decoding failures into
 * ImageDecodeException.
 */
package app.chat

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.d0_2
import androidx.compose.foundation.text.selection.y0_2
import androidx.compose.foundation.text.selection.y_2
import androidx.compose.foundation.text.selection.z_2
import androidx.compose.foundation.text.selection.`z_2$a`
import androidx.compose.foundation.text.selection.`z_2$b`
import bitmaps.BitmapDecoding
import callbacks.Callback
import com.datadog.trace.api.PropagationStyle
import com.datadog.trace.api.TracePropagationStyle
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.optimizely.ab.config.parser.ConfigParser
import com.optimizely.ab.config.parser.DefaultConfigParser
import components.InstanceFactory
import extractor.FramePredicate
import image.BitmapDecoder
import image.ImageDecodeException
import injection.ComponentLookup
import listeners.EventListener
import lookup.KeyedProvider
import lookup.LookupResult
import parsing.MalformedDataException
import playback.Releasable
import uikit.TextBreaks
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Arrays
import java.util.concurrent.ScheduledExecutorService

/**
 * Shared implementation of several callback interfaces; [id] selects which behaviour each method uses.
 */
class MultiTypeDispatcher(@JvmField val id: Int) : EventListener,
    androidx.compose.foundation.text.selection.a0_2, KeyedProvider, Releasable, FramePredicate, BitmapDecoder,
    Callback, com.google.android.material.internal.k_2, com.google.android.material.textfield.z_2,
    com.google.common.base.j_2<Any?, Any?>, InstanceFactory<Any>, Continuation<Any?, Any?>,
    DefaultConfigParser.ParserSupplier {

    override fun onEvent(eventType: String, payload: String) {}

    /**
     * Any id other than 12, 13, 19 and 20 expects a Constructor and returns its parameter classes
     * as a fixed-size List. That list is the same shape that ids 19 and 20 search.
     */
    override fun apply(input: Any?): Any? = when (id) {
        12 -> PropagationStyle.valueOfConfigName(input as String)
        13 -> TracePropagationStyle.valueOfDisplayName(input as String)
        // 19 and 20 test a constructor's parameter type list
        19 -> (input as List<*>).contains(String::class.java)
        20 -> (input as List<*>).contains(Throwable::class.java)
        else -> Arrays.asList(*(input as Constructor<*>).parameterTypes)
    }

    /**
     * Ids 14, 15 and 16 set translation X, translation Y, or both scale axes from the animator's
     * current value, and every other id sets alpha. The animated value must be a Float or the cast
     * fails.
     */
    override fun b(animator: ValueAnimator, view: View) {
        when (id) {
            14 -> view.translationX = animator.animatedValue as Float
            15 -> view.translationY = animator.animatedValue as Float
            16 -> {
                val animatedValue = animator.animatedValue as Float
                view.scaleX = animatedValue
                view.scaleY = animatedValue
            }
            else -> view.alpha = animator.animatedValue as Float
        }
    }

    override fun c(layout: y0_2): y_2 {
        when (id) {
            1 -> {
                // Id 1 builds a selection from two anchors derived from the layout's info. The
                // selection is flagged as crossed only when the layout's cross status is CROSSED.
                val info = layout.e
                return y_2(info.a(info.c), info.a(info.d), layout.a() == CrossStatus.CROSSED)
            }
            2 -> return d0_2.a(layout, `z_2$b`.a)
            3 -> return d0_2.a(layout, `z_2$a`.a)
            else -> {
                // Without an existing selection the layout is handed to z_2.c, so the adjustment
                // below only runs when a selection already exists.
                var selection = layout.d ?: return z_2.c.c(layout)
                var end = selection.b
                var start = selection.a
                val info = layout.e
                val adjusted: y_2.a_2
                val newEnd: y_2.a_2
                // When layout.a (read later as isStartHandle) is true, only the start anchor is
                // recomputed and the end is kept. In that case end is reassigned to the old start,
                // so the comparison below asks whether the moved anchor changed. Otherwise only
                // the end anchor is recomputed and compared with the old end.
                if (layout.a) {
                    adjusted = d0_2.b(layout, info, start)
                    newEnd = end
                    end = start
                    start = adjusted
                } else {
                    newEnd = d0_2.b(layout, info, end)
                    adjusted = newEnd
                }
                // If the moved anchor came out unchanged, the existing selection is returned
                // untouched.
                if (adjusted != end) {
                    // The selection counts as crossed when the status is CROSSED, or when it is
                    // COLLAPSED and the start offset lies beyond the new end's offset.
                    val crossed = layout.a() == CrossStatus.CROSSED ||
                        layout.a() == CrossStatus.COLLAPSED && start.b > newEnd.b
                    selection = y_2(start, newEnd, crossed)
                    val endInfo = layout.e
                    val startAnchor = selection.a
                    val endAnchor = selection.b
                    // A collapsed selection, or one spanning from the start to the end of a text, is widened to a boundary
                    val needsExpansion = if (startAnchor.c == endAnchor.c) {
                        startAnchor.b == endAnchor.b
                    } else {
                        // Whether the handles are crossed decides which anchor must sit at offset
                        // 0 and which at the text length.
                        val handlesCrossed = selection.c
                        (if (handlesCrossed) startAnchor else endAnchor).b == 0 &&
                            endInfo.f.a.a.b.length == (if (handlesCrossed) endAnchor else startAnchor).b
                    }
                    if (needsExpansion) {
                        val text = endInfo.f.a.a.b
                        val previous = layout.d
                        val isStartHandle = layout.a
                        // No widening happens when there is no previous selection or when the text
                        // is empty.
                        if (previous != null && text.length != 0) {
                            val currentText = endInfo.f.a.a.b
                            val offset = endInfo.c
                            val length = currentText.length
                            // At offset 0 the handle snaps to the following boundary, and at the
                            // text end to the preceding one. For example, offset 0 in a text of
                            // length 10 uses TextBreaks.following(0, text). In these two cases the
                            // crossed flag is chosen from which handle moved.
                            if (offset == 0) {
                                val boundary = TextBreaks.following(0, currentText)
                                selection = if (isStartHandle) {
                                    y_2.a(selection, d0_2.d(startAnchor, endInfo, boundary), null, true, 2)
                                } else {
                                    y_2.a(selection, null, d0_2.d(endAnchor, endInfo, boundary), false, 1)
                                }
                            } else if (offset == length) {
                                val boundary = TextBreaks.preceding(length, currentText)
                                selection = if (isStartHandle) {
                                    y_2.a(selection, d0_2.d(startAnchor, endInfo, boundary), null, false, 2)
                                } else {
                                    y_2.a(selection, null, d0_2.d(endAnchor, endInfo, boundary), true, 1)
                                }
                            } else {
                                // For an inner offset, the search direction depends on the two
                                // flags. A start handle with an uncrossed previous selection, or
                                // an end handle with a crossed one, looks back; the other two
                                // combinations look forward. The previous crossed flag is kept.
                                val previouslyCrossed = previous.c
                                val boundary = if (isStartHandle xor previouslyCrossed) {
                                    TextBreaks.preceding(offset, currentText)
                                } else {
                                    TextBreaks.following(offset, currentText)
                                }
                                selection = if (isStartHandle) {
                                    y_2.a(selection, d0_2.d(startAnchor, endInfo, boundary), null, previouslyCrossed, 2)
                                } else {
                                    y_2.a(selection, null, d0_2.d(endAnchor, endInfo, boundary), previouslyCrossed, 1)
                                }
                            }
                        }
                    }
                }
                return selection
            }
        }
    }

    /**
     * Malformed data becomes an ImageDecodeException whose message carries both the array size and
     * the length argument. An IOException is wrapped without extra text, and any other exception
     * propagates unchanged.
     */
    @Throws(ImageDecodeException::class)
    fun decode(length: Int, data: ByteArray): Bitmap {
        try {
            return BitmapDecoding.decode(length, data)
        } catch (e: MalformedDataException) {
            throw ImageDecodeException(
                "Could not decode image data with BitmapFactory. (data.length = " + data.size +
                    ", input length = " + length + ")", e
            )
        } catch (e: IOException) {
            throw ImageDecodeException(e)
        }
    }

    /**
     * Ids 22, 23 and 24 each take a different ScheduledExecutorService from ExecutorsRegistrar,
     * and every other id returns the shared UiExecutor.
     */
    override fun create(container: ComponentLookup): Any = when (id) {
        22 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
        23 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
        24 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
        else -> UiExecutor.INSTANCE
    }

    override fun get(): ConfigParser {
        return DefaultConfigParser.ConfigParserSupplier.d()
    }

    /**
     * Returns false for every combination of arguments.
     */
    override fun evaluate(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean {
        return false
    }

    override fun release() {}

    override fun then(task: Task<Any?>): Any? {
        // Id 26 yields 403 and every other id yields -1, whatever the task's outcome.
        val code = when (id) {
            26 -> 403
            else -> -1
        }
        return code
    }

    /**
     * Returns LookupResult.DEFAULT for any key, including an empty one.
     */
    override fun get(key: String): LookupResult {
        return LookupResult.DEFAULT
    }
}
