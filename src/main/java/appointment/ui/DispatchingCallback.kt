/*
 * Packs many unrelated zero-argument actions into one function type. An integer id, fixed at
 * construction, selects a branch in invoke, which casts receiver and argument to the types that
 * branch expects and runs it. Several branches forward an item or its id to a one-argument
 * callback. Two branches send a booking event and then a completion callback. Others delegate to
 * Compose text and list helpers, descriptor building, a chat attachment download or Braze SDK
 * helpers. The secondary constructor fixes the id to the link-click branch.
 */
package appointment.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.lazy.layout.y1_2
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.o0_2
import androidx.lifecycle.Lifecycle
import booking.CancelBookingClicked
import app.booking.event.ConfirmBookingClicked
import com.braze.Braze
import com.braze.models.IBrazeLocation
import com.braze.storage.v_2
import com.braze.support.BrazeImageUtils
import com.braze.support.IntentUtils
import com.braze.support.WebContentUtils
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.appointment.AppointmentRequestAlternative
import input.TextActionHandler
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import java.io.File
import java.net.URL
import app.compat3.p4
import picker.PickerValue
import search2.ListItem
import search2.SearchHeader
import search2.TradesPerson
import selection.Selection
import androidx.compose.material3.b
import androidx.compose.material3.c
import androidx.compose.material3.d
import androidx.compose.material3.j
import androidx.compose.runtime.c
import androidx.compose.ui.text.b
import androidx.compose.ui.text.c
import androidx.compose.material3.a
import androidx.compose.material3.f
import androidx.compose.ui.text.f

/**
 * Runs the action selected by [id] with [receiver] and [argument].
 */
public class DispatchingCallback(
    public val id: Int,
    public val receiver: Any?,
    public val argument: Any?,
) : () -> Any? {

    /**
     * Builds the link-click action: id 23 with the text range as receiver and the URI handler as
     * argument; linkScope is not stored.
     */
    public constructor(
        linkScope: n0.j2_2,
        range: androidx.compose.ui.text.d_2.c_2,
        uriHandler: p4,
    ) : this(23, range, uriHandler)

    /**
     * A cast throws ClassCastException when receiver or argument does not match the types its id
     * expects, so the id and the payload must be chosen together. Any id outside 0 to 28 falls
     * through to the final branch, which expects a Poll argument. Branches that only cause effects
     * return Unit.
     */
    override fun invoke(): Any? {
        when (id) {
            // Only the alternative's id reaches the callback, not the whole object.
            0 -> {
                (receiver as (Any?) -> Unit).invoke((argument as AppointmentRequestAlternative).id)
                return Unit
            }
            1 -> {
                (receiver as TextActionHandler).handle(argument as String)
                return Unit
            }
            // Reads the current content from the state, combines it with the list state through
            // y1_2, and returns what j0.r produces from all three.
            2 -> {
                val state = receiver as n0_2
                val listState = argument as j0.f0_2
                val content = state.value as j0.q_2
                val keyIndexMap = y1_2(listState.d.f.value as hn0.h_2, content)
                return j0.r(listState, content, keyIndexMap)
            }
            3 -> {
                (receiver as Lifecycle).d(argument as androidx.compose.material3.internal.a_2)
                return Unit
            }
            4 -> {
                val callback = receiver as (Any?) -> Unit
                val value = argument as PickerValue
                // A PickerValue whose components are a, b and c reaches the callback as
                // Selection(a, b, c), in the same order.
                callback.invoke(Selection(value.first(), value.second(), value.third()))
                return Unit
            }
            5 -> {
                val matcher = receiver as jp0.o_2
                val sequence = argument as CharSequence
                return matcher.b(sequence)
            }
            6 -> return com.braze.requests.framework.queue.c_2.a(
                receiver as com.braze.requests.f_2,
                argument as com.braze.requests.framework.h_2,
            )
            7 -> {
                (receiver as (Any?) -> Unit).invoke((argument as SearchHeader).id)
                return Unit
            }
            8 -> {
                (receiver as (Any?) -> Unit).invoke(argument as TradesPerson)
                return Unit
            }
            9 -> {
                (receiver as (Any?) -> Unit).invoke(argument as ListItem)
                return Unit
            }
            10 -> {
                val view = receiver as MessageListView
                val attachment = argument as Attachment
                // The toast is shown before the download helper is called, so it appears whatever
                // the helper then does.
                Toast.makeText(
                    view.context,
                    view.context.getString(R.string.stream_ui_message_list_download_started),
                    Toast.LENGTH_SHORT,
                ).show()
                val client = a90.t_2.d_2.b()
                val context = view.context
                // Two method references are handed to the helper: one for generateDownloadUri on
                // an attachment and one for intercept on a download request. The helper's result
                // is returned.
                return ue0.q_2.b(
                    client,
                    context,
                    attachment,
                    gx.b_2(
                        1, tf0.a_2.f, gg0.m_2::class.java, "generateDownloadUri",
                        "generateDownloadUri(Lio/getstream/chat/android/models/Attachment;)Landroid/net/Uri;", 0,
                        17,
                    ),
                    gx.b_2(
                        1, tf0.a_2.g, gg0.n_2::class.java, "intercept",
                        "intercept(Landroid/app/DownloadManager\$Request;)V", 0, 18,
                    ),
                )
            }
            11 -> {
                val callback = receiver as (Any?) -> Unit
                val onHandled = argument as yu.q_2
                // The event is dispatched before onHandled runs, so onHandled always sees the
                // confirm click already sent.
                callback.invoke(ConfirmBookingClicked)
                onHandled.invoke()
                return Unit
            }
            12 -> {
                val serializer = receiver as lq0.g0_2
                val serialName = argument as String
                // Reuses the serializer's existing descriptor when one is set. Otherwise it builds
                // one named serialName, sized to the number of values, and adds each value's name
                // with false in array order; three values give a descriptor of size 3 with their
                // three names.
                var descriptor: jq0.e_2? = serializer.b
                if (descriptor == null) {
                    val values = serializer.a
                    val enumDescriptor = lq0.f0_2(serialName, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.j(value.name, false)
                    }
                }
                return descriptor
            }
            13 -> {
                val serialName = receiver as String
                val serializer = argument as lq0.q1_2
                return jq0.j_2.c(serialName, jq0.l_2.d_2.a, emptyArray<jq0.e_2>(), gu.d_2(serializer, 22))
            }
            14 -> return Braze.b0(receiver as IBrazeLocation, argument as Braze)
            15 -> return Braze.N(receiver as Braze, argument as Context)
            16 -> return com.braze.storage.p_2.a(
                receiver as kotlin.jvm.internal.m0_2,
                argument as com.braze.storage.p_2,
            )
            17 -> return com.braze.storage.p_2.a(receiver as Set<*>, argument as Set<*>)
            18 -> return v_2.a(receiver as v_2, argument as com.braze.models.i_2)
            19 -> return v_2.a(receiver as v_2, argument as Set<*>)
            20 -> {
                val callback = receiver as (Any?) -> Unit
                val onHandled = argument as yu.q_2
                // Follows the same order as the confirm branch: the cancel event first, then
                // onHandled.
                callback.invoke(CancelBookingClicked)
                onHandled.invoke()
                return Unit
            }
            21 -> {
                val value = receiver as o0_2
                val state = argument as MutableState<Any?>
                // Only replace the stored value when its selection or composition changed.
                if (!androidx.compose.ui.text.d1_2.b(value.b, (state.value as o0_2).b) ||
                    value.c != (state.value as o0_2).c
                ) {
                    // Skipping the write when both parts match avoids a state change for an
                    // equivalent value.
                    state.value = value
                }
                return Unit
            }
            22 -> {
                // With a null scope the argument text is returned unchanged.
                val scope = receiver as n0.j2_2?
                var text = argument as androidx.compose.ui.text.d_2
                if (scope != null) {
                    val listeners: SnapshotStateList<*> = scope.c
                    val updated: androidx.compose.ui.text.d_2?
                    if (listeners.isEmpty()) {
                        updated = scope.b
                    } else {
                        val builder = n0.k1_2(scope.b)
                        val size = listeners.size
                        for (i in 0 until size) {
                            (listeners[i] as (Any?) -> Unit).invoke(builder)
                        }
                        updated = builder.b
                    }
                    // The result is written back into the scope. A non-null result replaces the
                    // argument as the return value, while a null one leaves the argument in place.
                    scope.b = updated
                    if (updated != null) {
                        text = updated
                    }
                }
                return text
            }
            23 -> {
                val range = receiver as androidx.compose.ui.text.d_2.c_2
                val uriHandler = argument as p4
                val link = range.a as androidx.compose.ui.text.q_2
                // For this link kind a listener takes precedence. Only when there is none is the
                // link's value opened through the URI handler.
                if (link is androidx.compose.ui.text.q_2.b_2) {
                    val listener = link.c
                    if (listener != null) {
                        listener.a(link)
                    } else {
                        try {
                            uriHandler.a(link.a)
                        } catch (e: IllegalArgumentException) {
                            // Links that cannot be opened are ignored.
                        }
                    }
                } else if (link is androidx.compose.ui.text.q_2.a_2) {
                    // This link kind has no URI fallback, so a click without a listener does
                    // nothing; links of any other type are ignored as well.
                    val listener = link.c
                    if (listener != null) {
                        listener.a(link)
                    }
                }
                return Unit
            }
            24 -> return BrazeImageUtils.b(receiver as Uri, argument as BitmapFactory.Options)
            25 -> return BrazeImageUtils.t(receiver as URL, argument as BitmapFactory.Options)
            26 -> return BrazeImageUtils.j(receiver as String, argument as Exception)
            27 -> return IntentUtils.b(receiver as ComponentName, argument as Intent)
            28 -> return WebContentUtils.j(receiver as File, argument as String)
            else -> {
                (receiver as (Any?) -> Unit).invoke((argument as Poll).id)
                return Unit
            }
        }
    }
}
