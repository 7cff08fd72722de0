/*
 * Bundles many unrelated small actions into one function object: it holds four untyped slots plus
 * an integer kind, and invoke casts the slots to the types that kind expects and then runs that
 * kind's action. The secondary constructors fill the slots in a different order from their
 * parameters, and each invoke branch reads the slots back in that same order. Kinds 0 to 15 each
 * have their own branch, and any other kind, including the 16 set by one constructor, goes to the
 * final branch. Several kinds launch coroutines on a captured scope and return without waiting for
 * them, so their side effects can finish after invoke has returned.
 */
package app.attachments

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.text.selection.w1_2
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.b1_2
import androidx.compose.material3.internal.z_2
import androidx.compose.material3.kf_2
import androidx.compose.material3.n8_2
import androidx.compose.material3.o8_2
import androidx.compose.material3.oc
import androidx.compose.runtime.d3_2
import androidx.compose.runtime.p1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties

import io.getstream.chat.android.client.api2.model.requests.QueryChannelRequest
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.PollConfig
import io.getstream.chat.android.models.VotingVisibility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import analytics.AnalyticsManager
import app.assistant.EventMetadata
import app.assistant.UserMessage
import app.common.CustomTabsLauncher
import com.ralravan.consumer.core.model.trade.SolmeRex
import app.assistant.interaction.ClearSelectedTrades
import app.assistant.interaction.SendMessage
import app.assistant.interaction.TradeCardProceed

import app.compat3.x1_2

import up0.n2_2

import y.h1_2
import androidx.compose.runtime.*
import androidx.compose.material3.E
import androidx.compose.material3.H
import androidx.compose.material3.a
import androidx.compose.material3.p
import androidx.compose.material3.w
import androidx.compose.material3.n

/**
 * Function object whose behaviour is selected by [kind]; each kind runs one action
 * over the four captured values.
 */
class MultiActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Stores onDismiss in first and the sheet in second, which is why kind 2 reads its slots in
     * that shuffled order.
     */
    constructor(sheetState: oc, scope: CoroutineScope, animation: y.b_2, onDismiss: () -> Any?) : this(onDismiss, sheetState, scope, animation, 2)

    /**
     * Puts the key in first and the callback in second; kind 16 has no branch of its own, so it
     * runs the final else branch.
     */
    constructor(onSubmit: Function2<*, *, *>, key: String, items: List<*>, condition: Lazy<*>) : this(key, onSubmit, items, condition, 16)

    /**
     * Stores onDone in first and the scope in second, matching the casts in kind 5.
     */
    constructor(scope: CoroutineScope, launcher: CustomTabsLauncher, onDone: () -> Any?, sheetState: kf_2) : this(onDone, scope, launcher, sheetState, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Slot types are checked only here, so a kind paired with wrongly typed slots fails with
        // ClassCastException when invoked, not when constructed.
        when (kind) {
            0 -> {
                val onSelected = first as () -> Any?
                val onOption = second as (Any?, Any?) -> Any?
                val attachment = third as Attachment
                val option = fourth as tb0.c_2
                // onSelected runs before onOption, so the attachment and option are delivered
                // after the first callback has finished.
                onSelected()
                onOption(attachment, option)
                return Unit
            }
            1 -> {
                val sheet = first as oc
                val firstSpec = second as h1_2
                val secondSpec = third as h1_2
                val thirdSpec = fourth as h1_2
                // Copies the three captured values into the sheet's f, g and d fields on every
                // invoke, with no comparison against what those fields already hold.
                sheet.f = firstSpec
                sheet.g = secondSpec
                sheet.d = thirdSpec
                return Unit
            }
            2 -> {
                val sheet = second as oc
                val scope = third as CoroutineScope
                val animation = fourth as y.b_2
                val onDismiss = first as () -> Any?
                // An expanded sheet that can also rest partially expanded is only collapsed; otherwise it is hidden.
                if (sheet.e.g.value == SheetValue.Expanded) {
                    // Reads the anchors and looks up PartiallyExpanded in their map; if that key
                    // is missing, control falls through to the hide path below.
                    val anchors = sheet.e.d()
                    val sheetValue = SheetValue.PartiallyExpanded
                    val map = (anchors as b1_2).a
                    if (map.containsKey(sheetValue)) {
                        // Both launches run independently on the scope, neither waits for the
                        // other, and onDismiss is not called on this path.
                        scope.launch(block = n8_2(animation, null, 0))
                        scope.launch(block = o8_2(sheet, null, 0))
                        return Unit
                    }
                }
                // The handler that w1_2 builds around onDismiss is registered with
                // invokeOnCompletion, which fires once the launched job ends, whether it completes
                // normally or is cancelled.
                scope.launch(block = o8_2(sheet, null, 1)).invokeOnCompletion(w1_2(3, onDismiss))
                return Unit
            }
            3 -> {
                val composer = first as Composer
                val changeList = second as h1.a_2
                val table = third as d3_2
                val pending = fourth as p1_2
                val writer = composer.N
                // Saved so the outer finally can put the writer's b field back, even when E
                // throws.
                val previousChangeList = writer.b
                // Runs the pending step against the given change list and table, then restores the composer's state.
                try {
                    writer.b = changeList
                    val previousTable = composer.H
                    val previousP = composer.p
                    val previousW = composer.w
                    // p and w are cleared only while the call runs; the inner finally restores
                    // them together with H. Restores happen innermost first, so writer.b is
                    // restored last.
                    composer.p = null
                    composer.w = null
                    try {
                        composer.H = table
                        val previousE = writer.e
                        try {
                            // e is forced to false only for the call to E and is reset in its own
                            // finally, before H, p and w are restored.
                            writer.e = false
                            composer.E(pending.a, pending.g, pending.b)
                        } finally {
                            writer.e = previousE
                        }
                    } finally {
                        composer.H = previousTable
                        composer.p = previousP
                        composer.w = previousW
                    }
                } finally {
                    writer.b = previousChangeList
                }
                return Unit
            }
            4 -> {
                val api = first as d90.e_2
                val firstValue = second as String
                val secondValue = third as String
                val settings = fourth as e90.c_2
                // The result of n is returned unchanged, so invoke yields whatever that call
                // produces.
                return api.b.n(firstValue, secondValue, settings)
            }
            5 -> {
                val scope = second as CoroutineScope
                val launcher = third as CustomTabsLauncher
                val onDone = first as () -> Any?
                val sheetState = fourth as kf_2
                scope.launch(block = z_2(sheetState, null, 1))
                // The URL is opened right after the sheet coroutine is launched, without waiting
                // for it; if launch throws, onDone is never called.
                launcher.launch("https://support.example/s/article/How-can-I-easily-pay-a-tradesperson")
                onDone()
                return Unit
            }
            6 -> {
                val channelId = first as String
                val api = second as g90.f_2
                val channelApi = api.h
                val channelType = third as String
                val request = fourth as QueryChannelRequest
                // An empty channelId picks the overload without an id, so "" leads to
                // queryChannel(channelType, api.S(), request). The call's result is handed to
                // sk0.f_2.e together with a reference to flattenChannel.
                return sk0.f_2.e(
                    if (channelId.length == 0) channelApi.queryChannel(channelType, api.S(), request)
                    else channelApi.queryChannel(channelType, channelId, api.S(), request),
                    f8.b1_2(
                        1, api, g90.f_2::class.java, "flattenChannel",
                        "flattenChannel(Lio/getstream/chat/android/client/api2/model/response/ChannelResponse;)Lio/getstream/chat/android/models/Channel;",
                        0, 20
                    )
                )
            }
            // Forwards the four slots to Braze.T0 in slot order and returns its result.
            7 -> return Braze.T0(first as String, second as Braze, third as String, fourth as String)
            8 -> return Braze.F1(first as Braze, second as String, third as BrazeProperties, fourth as BrazeProperties)
            9 -> {
                val combine = first as if0.d_2
                val firstState = second as n2_2<*>
                val secondState = third as n2_2<*>
                val source = fourth as sf0.b_2
                // Both state values and source.a are read at invoke time, so the result reflects
                // the values at the moment of the call.
                return combine.invoke(firstState.value, secondState.value, source.a.invoke())
            }
            10 -> {
                val onEvent = first as (Any?) -> Any?
                val selected = second as Map<*, *>
                val text = third as String
                val metadata = fourth as EventMetadata
                // joinToString uses its default ", " separator, so selected keys 12 and 34 give
                // the text "12, 34".
                val tradeIds = selected.keys.joinToString()
                onEvent(SendMessage(tradeIds, text))
                onEvent(ClearSelectedTrades)
                // Every key must be a Number or this cast throws, and by then SendMessage and
                // ClearSelectedTrades have already been sent. For example, key 12 becomes "12".
                val ids = selected.keys.map { (it as Number).toLong().toString() }
                onEvent(TradeCardProceed(metadata, ids))
                return Unit
            }
            11 -> {
                val message = first as UserMessage
                val scope = second as CoroutineScope
                val haptics = third as g2.a_2
                val clipboard = fourth as x1_2
                // The clip carries the message text under the label "User Message".
                val clipData = ClipData.newPlainText("User Message", message.text)
                // The copy runs in a coroutine, while the two haptic calls below run at once
                // without waiting for it.
                scope.launch(block = sh.c_2(clipboard, clipData, null, 1))
                g2.b_2.a()
                haptics.a(0)
                return Unit
            }
            12 -> {
                val scope = first as CoroutineScope
                val manager = second as AnalyticsManager
                val trade = third as SolmeRex
                val done = fourth as MutableState<Boolean>
                scope.launch(block = th.e_2(manager, trade, null, 23))
                // done is set to true straight away, before the launched analytics coroutine has
                // necessarily finished.
                done.value = true
                return Unit
            }
            13 -> {
                val onAction = first as (Any?) -> Any?
                val question = second as String
                val options = (third as MutableState<*>).value as List<xc0.j_2>
                val switches = (fourth as MutableState<*>).value as List<xc0.u_2>
                // Only zero-length texts are dropped, so options "A", "" and " " give ["A", " "].
                val answers = options.filter { it.a.length > 0 }.map { it.a }
                // A flag counts as on if any switch with that name has b set, so duplicate
                // switches do no harm.
                val allowUserSuggestedOptions = switches.any { it.c == "allowUserSuggestedOptions" && it.b }
                val allowAnswers = switches.any { it.c == "allowAnswers" && it.b }
                val visibility = if (switches.any { it.c == "votingVisibility" && it.b }) {
                    VotingVisibility.ANONYMOUS
                } else {
                    VotingVisibility.PUBLIC
                }
                // The count comes from the first "maxVotesAllowed" switch, and a value that does
                // not parse as an Int gives 1.
                val maxVotesAllowed = if (switches.any { it.c == "maxVotesAllowed" && it.b }) {
                    (switches.first { it.c == "maxVotesAllowed" }.d?.a).toString().toIntOrNull() ?: 1
                } else {
                    1
                }
                // This is the inverse of the maxVotesAllowed check above. A d whose a is "3" gives
                // 3 with unique votes off; a null d gives the text "null", which does not parse,
                // so the count is 1.
                val enforceUniqueVote = !switches.any { it.c == "maxVotesAllowed" && it.b }
                val config = PollConfig(
                    question,
                    answers,
                    votingVisibility = visibility,
                    enforceUniqueVote = enforceUniqueVote,
                    maxVotesAllowed = maxVotesAllowed,
                    allowUserSuggestedOptions = allowUserSuggestedOptions,
                    allowAnswers = allowAnswers,
                )
                // The config event is sent before the wc0.b_2.a event, and both go through the
                // same onAction callback.
                onAction(wc0.c_2(config))
                onAction(wc0.b_2.a)
                return Unit
            }
            14 -> {
                val initialValue = first as Float
                val state = second as y.j0_2.a_2
                val targetValue = third as Float
                val spec = fourth as y.i0_2
                // State is rebuilt only when an endpoint changes. With a = 0f and b = 1f, invoking
                // with 0f and 1f does nothing, while 0f and 0.5f replaces e and resets the flags.
                if (initialValue != state.a || targetValue != state.b) {
                    state.a = initialValue
                    state.b = targetValue
                    val converter = state.c
                    state.e = y.p1_2(spec, converter, initialValue, targetValue)
                    state.`this$0`.b.value = true
                    state.f = false
                    state.g = true
                }
                return Unit
            }
            15 -> {
                val url = first as String?
                val onOpen = second as (Any?, Any?) -> Any?
                val context = third as Context
                val errorMessage = fourth as String
                // A null url shows errorMessage. An ActivityNotFoundException from onOpen prints
                // its stack trace and shows the same toast, and any other exception propagates to
                // the caller.
                try {
                    if (url != null) {
                        onOpen(context, url)
                    } else {
                        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                    }
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                }
                return Unit
            }
            else -> {
                val onSubmit = second as (Any?, Any?) -> Any?
                val key = first as String
                val items = third as List<*>
                // onSubmit runs only when the lazy value is true; otherwise invoke just returns
                // Unit.
                if ((fourth as Lazy<Boolean>).value) {
                    onSubmit(key, items)
                }
                return Unit
            }
        }
    }
}
