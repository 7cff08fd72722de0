/*
 * Adapts many unrelated two-argument callbacks to one Function2 type: the constructor stores a
 * captured target and an integer kind, and each invoke casts target, p1 and p2 to the types that
 * kind expects, then forwards them. Most kinds call a captured callback, render a composable with
 * a Composer taken from p1, or build UI nodes inline after reading Compose's changed bits from p2.
 * Kind 5 checks a coroutine context element against a SafeCollector's context and returns an Int.
 * Kind 15 returns an Intent, and every other kind returns Unit. A kind paired with the wrong
 * target or argument types fails with a ClassCastException.
 */
package app.ui.lambdas

import actions.ActionHandler
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.h2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import appui.CommonComposables
import appui.ScreenComposables
import appui.Strings
import appui.TopBars
import attachments.AttachmentProgressListener
import bannerui.BannerComposables
import banners.Banner
import renvimex.RenviMexState
import bookingui.BookingTrackerComposables
import bookingui.BookingTrackerContent
import bookingui.BookingTrackerText
import buttoncontent.ButtonContentLambda
import callbacks.ActionLambda
import chatnotifications.ChatIntentFactory
import chatstate.ChatScreenModel
import chatui.ChatComposables
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.BookingItem
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.payment.PaymentAmount
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.trade.SolmeRexModel
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import com.ralravan.consumer.core.model.trade.TradeSummary
import com.ralravan.consumer.feature.profile.main.view.component.ProfileComponentLambda
import com.ralravan.consumer.ui.activities.main.MainActivity
import components.ButtonModel
import app.ui.components2.Buttons
import components.CardModel
import components.Cards
import composeoutline.ComposeOutlines
import content.ContentBlock
import f0.i1_2
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import labels.Label
import listui.ListComposables
import navactions.BackClickLambda
import navactions.CloseClickLambda
import outline.Outlines
import quote.QuoteOption
import reviews.ReviewState
import reviewui.ReviewComposables
import screenstate.ScreenState
import selection.SelectionComposables
import submission.JobRequestSubmitter
import theme.ThemeExtensions
import tradeui.TradeDetailsComposables
import tradeui.TradeSummaryComposables
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

// Two-argument function whose behaviour is selected by `kind`; `target` is the captured value.
class DispatchLambda(target: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branches, and any other value,
     * negative ones included, goes to the banner branch.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Every branch casts this to a non-null type, so a null target fails whatever the kind.
     */
    @JvmField
    val target: Any? = target

    /**
     * A bare two-argument function defaults to kind 10, which calls it with a trade name and
     * SolmeRexParams.
     */
    constructor(onTradeClick: Function2<*, *, *>) : this(onTradeClick, 10)

    /**
     * The middle argument is discarded, so this builds the same object as the two-argument
     * constructor.
     */
    constructor(target: Any?, ignored: Int, kind: Int) : this(target, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch casts p1 and p2 itself. In the composable branches p1 is the Composer and p2
        // the changed bit mask, while the other branches take plain values.
        return when (kind) {
            0 -> {
                val builder = target as ValuesBuilder
                val name = p1 as String
                val values = p2 as List<String>
                // Forwards the name and the whole list in one call; p1 must be a String and p2 a
                // List.
                builder.appendAll(name, values)
                Unit
            }
            1 -> {
                val onTradeClick = target as androidx.compose.foundation.r0_2
                val tradeName = p1 as String
                val tradeId = p2 as Long
                // p2 must be a non-null Long, and a null fails the cast. The id is wrapped in
                // SolmeRexParams before the callback. Kinds 10 and 20 do the same.
                onTradeClick.invoke(tradeName, SolmeRexParams(tradeId))
                Unit
            }
            2 -> {
                val onBack = target as BackClickLambda
                // p1 must be a ComposerImpl, and any other Composer implementation fails this
                // cast.
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // Worked bits: changed = 2 gives (2 and 3) = 2, so parametersChanged is false and
                // flags is 0. changed = 3 gives parametersChanged true and flags 1, and changed =
                // 0 gives parametersChanged true and flags 0.
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                // Only when this check returns true is the top bar emitted, with the all-services
                // title and onBack as its navigation callback.
                if (composer.T(flags, parametersChanged)) {
                    TopBars.topBar(
                        Strings.stringResource(composer, R.string.bookable_services_all_services_title),
                        null, null, onBack, null, null, composer, 0, 54
                    )
                } else {
                    // When composer.inserting returns false, nothing is emitted and the group is skipped.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val onClose = target as CloseClickLambda
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                // Uses the same bit test as kind 2, but shows the review title and passes onClose
                // where kind 2 passes onBack.
                if (composer.T(flags, parametersChanged)) {
                    TopBars.topBar(
                        Strings.stringResource(composer, R.string.review_trade_title),
                        null, null, onClose, null, null, composer, 0, 54
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val onBack = target as BackClickLambda
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                // Same shape as kind 2, with the account title.
                if (composer.T(flags, parametersChanged)) {
                    TopBars.topBar(
                        Strings.stringResource(composer, R.string.account_title),
                        null, null, onBack, null, null, composer, 0, 54
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // Counts context elements shared with the collector and rejects emissions from a foreign job.
                val collector = target as SafeCollector<*>
                // p1 is the running count and p2 is one element of a coroutine context.
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // Looks up the collector's element under the same key; this is null when the
                // collector context lacks that key.
                val collectElement = collector.collectContext[key]
                // For the Job element, the emitting job is walked up through ScopeCoroutine
                // parents. The walk stops at the collector's job, at a job that is not a
                // ScopeCoroutine, or at a missing parent.
                if (key === Job.Key) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = element as Job
                    while (true) {
                        if (emissionParentJob == null) {
                            break
                        }
                        if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) {
                            break
                        }
                        val parentHandle = emissionParentJob.parentHandle
                        if (parentHandle != null) {
                            emissionParentJob = parentHandle.parent
                            continue
                        }
                        // A ScopeCoroutine without a parent handle ends the walk with null, which
                        // then matches only a null collectJob.
                        emissionParentJob = null
                    }
                    // Example: if the emitting job is a ScopeCoroutine whose parent is collectJob,
                    // the walk ends at collectJob and passes. A plain Job that differs from
                    // collectJob stops the walk at once and throws.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job key adds to the count only when the collector has a job, so a null
                    // collectJob with a null walk result passes without changing the count.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Elements are compared by identity, and a mismatch sets Int.MIN_VALUE. That
                    // value is far below any count reached by incrementing from zero, so a later
                    // increment still leaves the result negative.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                // Returned as an Int rather than Unit, unlike most kinds.
                count
            }
            6 -> {
                val details = target as SolmeRexModel.Section.Details
                // Composable-rendering kinds like this one take the Composer from p1 and ignore
                // p2.
                TradeDetailsComposables.tradeDetails(details, p1 as Composer, h2_2.B(1))
                Unit
            }
            7 -> {
                // Same pattern as kind 6, rendering the trade summary.
                val summary = target as TradeSummary
                TradeSummaryComposables.tradeSummary(summary, p1 as Composer, h2_2.B(1))
                Unit
            }
            8 -> {
                // Same shape as kind 2, with the my-job title.
                val onBack = target as BackClickLambda
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                if (composer.T(flags, parametersChanged)) {
                    TopBars.topBar(
                        Strings.stringResource(composer, R.string.my_job_title),
                        null, null, onBack, null, null, composer, 0, 54
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val submitter = target as JobRequestSubmitter
                val jobRequest = p1 as JobRequest
                // The image objects may be null. The quote options are a one-item list holding
                // QuoteOption(false), whatever the inputs.
                val imageObjects = p2 as ImageObjects?
                submitter.invoke(jobRequest, imageObjects, CommonComposables.listOfOne(QuoteOption(false)))
                Unit
            }
            10 -> {
                // Same flow as kind 1, but the target is cast to a Kotlin function type rather
                // than r0_2; the one-argument constructor picks this kind.
                val onTradeClick = target as (String, SolmeRexParams) -> Any?
                val tradeName = p1 as String
                val tradeId = p2 as Long
                onTradeClick.invoke(tradeName, SolmeRexParams(tradeId))
                Unit
            }
            11 -> {
                val bookingState = target as RenviMexState
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                if (composer.T(flags, parametersChanged)) {
                    // The handler is read before any node is started, and it is later captured by
                    // the remembered click lambda.
                    val actionHandler = ActionHandler.Companion.current(composer)
                    val modifier = Modifier
                    // Measure policy for the node built below, made from Arrangement.Top and
                    // Alignment.Start.
                    val measurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = j3.s_2.d0(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    // A null applier throws here, before any node is started.
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    // The key hash is written only on insert or when the remembered value differs,
                    // so a recomposition with the same hash skips the update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materializedModifier)
                    val textModifier = androidx.compose.foundation.layout.c_2.s(
                        modifier, BookingTrackerText.startPadding, 0.0f, 0.0f, 0.0f, 14
                    )
                    // bookingState must be a Booked.PaymentType. Any other RenviMexState
                    // fails this cast with a ClassCastException.
                    val paymentType = bookingState as RenviMexState.Booked.PaymentType
                    // The group key and the body string are chosen together per payment type; for
                    // example, HoldFull uses key 792239007 with the hold-full body string.
                    val groupKey: Int
                    val bodyRes: Int
                    if (paymentType is RenviMexState.Booked.PaymentType.Payment.Upfront) {
                        groupKey = 792234813
                        bodyRes = R.string.job_details_booking_tracker_booked_upfront_body
                    } else if (paymentType is RenviMexState.Booked.PaymentType.Payment.HoldFull) {
                        groupKey = 792239007
                        bodyRes = R.string.job_details_booking_tracker_booked_hold_full_body
                    } else if (paymentType is RenviMexState.Booked.PaymentType.Payment.HoldAndChargeUpfront) {
                        groupKey = 792243661
                        bodyRes = R.string.job_details_booking_tracker_booked_hold_and_charge_upfront_body
                    } else {
                        // Any PaymentType outside the four handled subtypes throws from
                        // Outlines.noBranchMatched instead of rendering.
                        if (paymentType !is RenviMexState.Booked.PaymentType.CardCheck) {
                            throw Outlines.noBranchMatched(792233061, composer, false)
                        }
                        groupKey = 792247904
                        bodyRes = R.string.job_details_booking_tracker_booked_card_check_body
                    }
                    BookingTrackerText.bodyText(
                        48, 0, composer,
                        ComposeOutlines.groupedStringResource(composer, groupKey, bodyRes, composer, false),
                        textModifier
                    )
                    // The button gets a start padding of 8, while the body text above uses
                    // BookingTrackerText.startPadding.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.s(modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
                    val handlerChanged = composer.changedInstance(actionHandler)
                    var onClick = composer.rememberedValue()
                    // The click lambda is rebuilt only when the handler instance changes or
                    // nothing has been remembered yet, so recompositions with the same handler
                    // reuse it.
                    if (handlerChanged || onClick === Composer.Empty) {
                        onClick = ProfileComponentLambda(actionHandler, 6)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.button(
                        onClick as () -> Unit, buttonModifier, false, null, null, null,
                        BookingTrackerContent.buttonContent, composer, 805306416, 508
                    )
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val item = target as BookingItem
                // Renders the captured booking item with the Composer from p1; p2 is ignored.
                BookingTrackerComposables.bookingItem(item, p1 as Composer, h2_2.B(1))
                Unit
            }
            13 -> {
                val onClose = target as CloseClickLambda
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                if (composer.T(flags, parametersChanged)) {
                    val title = Strings.stringResource(composer, R.string.recommended_job_rejection_toolbar_title)
                    // onClose is wrapped in an ActionLambda of kind 7 and remembered. A new
                    // wrapper is made only when onClose changes or the slot is empty.
                    val closeChanged = composer.changed(onClose)
                    var onNavigationClick = composer.rememberedValue()
                    if (closeChanged || onNavigationClick === Composer.Empty) {
                        onNavigationClick = ActionLambda(onClose, 7)
                        composer.updateRememberedValue(onNavigationClick)
                    }
                    TopBars.topBar(title, null, null, onNavigationClick as () -> Unit, null, null, composer, 0, 54)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val scope = target as f0.o_2
                // Passes the captured scope through with the Composer from p1; p2 is ignored.
                TopBars.scopedContent(scope, p1 as Composer, h2_2.B(7))
                Unit
            }
            15 -> {
                val factory = target as ChatIntentFactory
                val channel = p2 as Channel
                // p1 is ignored, and only the channel from p2 shapes the Intent, which targets
                // MainActivity in the factory's context.
                val intent = Intent(factory.context, MainActivity::class.java)
                // The data URI is the Outlines.concat result for the scheme and "://", followed by
                // conversation/<id>/<type>. A channel with id abc and type messaging ends in
                // conversation/abc/messaging.
                intent.setData(
                    Uri.parse(
                        Outlines.concat(factory.appConfig.deepLinkScheme(), "://") + "conversation/" + channel.id + "/" +
                            channel.type
                    )
                )
                // The Intent is returned to the caller, not started here.
                intent
            }
            16 -> {
                val block = target as ContentBlock
                block.content(p1 as Composer, h2_2.B(1))
                Unit
            }
            17 -> {
                val screenModel = target as ChatScreenModel
                ChatComposables.chatScreen(screenModel, p1 as Composer, h2_2.B(1))
                Unit
            }
            18 -> {
                val listener = target as AttachmentProgressListener
                val attachment = p1 as Attachment
                val progress = p2 as Float
                // Forwards the attachment and progress as they are, with no range check on the
                // Float.
                listener.onProgress(attachment, progress)
                Unit
            }
            19 -> {
                // Any Set passes this cast, whatever its element type.
                val items = target as Set<*>
                SelectionComposables.selectedItems(items, p1 as Composer, h2_2.B(1))
                Unit
            }
            20 -> {
                val onTradeClick = target as androidx.compose.foundation.r0_2
                val tradeName = p1 as String
                val tradeId = p2 as Long
                // Identical to kind 1 in its casts and its call.
                onTradeClick.invoke(tradeName, SolmeRexParams(tradeId))
                Unit
            }
            21 -> {
                val amount = target as PaymentAmount
                CommonComposables.paymentAmount(amount, p1 as Composer, h2_2.B(1))
                Unit
            }
            22 -> {
                val review = target as ReviewState.Loaded
                ReviewComposables.review(review, p1 as Composer, h2_2.B(1))
                Unit
            }
            23 -> {
                // Only an ArrayList passes this cast; other List types fail.
                val list = target as ArrayList<*>
                ListComposables.items(list, p1 as Composer, h2_2.B(1))
                Unit
            }
            24 -> {
                val screenState = target as ScreenState
                ScreenComposables.screen(screenState, p1 as Composer, h2_2.B(1))
                Unit
            }
            25 -> {
                val icon = target as ImageVector
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                if (composer.T(flags, parametersChanged)) {
                    // The icon gets the bookmark-button content description, resolved on each
                    // composition that passes the check.
                    val contentDescription = Strings.stringResource(
                        composer,
                        R.string.search_home_recommended_jobs_bookmark_button_content_description
                    )
                    g7_2.b(icon, contentDescription, null, p7_2.a(composer).f, composer, 0, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val buttonModel = target as ButtonModel
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                if (composer.T(flags, parametersChanged)) {
                    val rowModifier = androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f)
                    // Measure policy from Arrangement.End and Alignment.Top for the node that
                    // holds the button.
                    val measurePolicy = i1_2.a(Arrangement.End, Alignment.Top, composer, 6)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = j3.s_2.d0(composer, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materializedModifier)
                    // ActionLambda(buttonModel, 29) is rebuilt only when buttonModel changes or
                    // nothing is remembered, so the button keeps a stable callback across
                    // recompositions.
                    val modelChanged = composer.changed(buttonModel)
                    var onClick = composer.rememberedValue()
                    if (modelChanged || onClick === Composer.Empty) {
                        onClick = ActionLambda(buttonModel, 29)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button content is a ButtonContentLambda of kind 9 over the same model,
                    // wrapped with key 1833716546.
                    Buttons.button(
                        onClick as () -> Unit, null, false, null, null, null,
                        o1.c_2.d(1833716546, ButtonContentLambda(buttonModel, 9), composer),
                        composer, 805306368, 510
                    )
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val cardModel = target as CardModel
                // Renders the captured card model; p2 is ignored.
                Cards.card(cardModel, p1 as Composer, h2_2.B(1))
                Unit
            }
            28 -> {
                val label = target as Label
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                if (composer.T(flags, parametersChanged)) {
                    // The label text is padded by 8 and 4 and styled with the theme's body
                    // typography.
                    val textModifier = androidx.compose.foundation.layout.c_2.p(Modifier, 8f, 4f)
                    xe_2.d(
                        label.text, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ThemeExtensions.typography(MaterialTheme, composer).body, composer, 48, 0, 131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Every kind not matched above lands here, so an unknown kind with a non-Banner
                // target fails this cast.
                val banner = target as Banner
                BannerComposables.banner(banner, p1 as Composer, h2_2.B(1))
                Unit
            }
        }
    }
}
