/*
 * Bundles several unrelated one-shot actions into one function object. The constructor stores a
 * selector a, an integer b and an object c; each invoke switches on a, casts c to the type that
 * branch expects and applies b to it. So c must match the branch that a picks, or the cast throws.
 */
package androidx.compose.foundation.text.selection

import android.app.Activity
import attachments.AttachmentGridView
import com.braze.enums.inappmessage.Orientation
import com.braze.support.BrazeImageUtils
import com.braze.support.JsonUtils
import com.braze.ui.support.ViewUtils
import com.ralravan.consumer.R
import java.net.URL
import org.json.JSONArray
import registry.PendingRegistry
import state.IndexOffsetState
import store.StoreHandle

/**
 * Runs one of several small actions, picked by [a], on the captured object [c] with the number [b].
 */
class b0_2 : () -> Any? {
    @JvmField val a: Int
    @JvmField val b: Int
    @JvmField val c: Any?

    constructor(b: Int, c: Any?, a: Int) {
        this.a = a
        this.b = b
        this.c = c
    }

    /**
     * Takes the same values in a different order; the fields end up exactly as the first
     * constructor sets them.
     */
    constructor(c: Any?, b: Int, a: Int) {
        this.a = a
        this.c = c
        this.b = b
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (a) {
            0 -> {
                // A c of any other type throws ClassCastException here, and the same holds for
                // every non-null cast below.
                val owner = c as x_2
                return owner.f.b.d(b)
            }
            1 -> {
                val tracker = c as PendingRegistry
                tracker.pending.remove(b)
                return Unit
            }
            2 -> {
                val activity = c as Activity?
                return ViewUtils.b(b, activity)
            }
            3 -> {
                val orientation = c as Orientation?
                return ViewUtils.a(b, orientation)
            }
            4 -> {
                // Creates a new state for index b with a zero offset and the given callback.
                val index = b
                val callback = c as () -> Int
                return IndexOffsetState(index, 0f, callback)
            }
            5 -> {
                val idx = b
                val url = c as URL?
                return BrazeImageUtils.d(idx, url)
            }
            6 -> {
                val index = b
                val json = c as JSONArray?
                return JsonUtils.c(index, json)
            }
            7 -> {
                val remaining = b
                val view = c as AttachmentGridView
                // Only a positive count makes the more-count view visible (0 is View.VISIBLE) and
                // fills its label with that count; a zero or negative count leaves both views as
                // they were.
                if (remaining > 0) {
                    val binding = view.binding
                    binding.moreCount.setVisibility(0)
                    binding.moreCountLabel.setText(view.getContext().getString(R.string.stream_ui_message_list_attachment_more_count, remaining))
                } else {
                    AttachmentGridView.DEFAULT_COUNT
                }
                return Unit
            }
            else -> {
                val handle = c as StoreHandle
                (handle.state.entries as MutableMap<Any?, Any?>).remove(b)
                return Unit
            }
        }
    }
}
