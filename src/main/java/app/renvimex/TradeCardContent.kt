/*
 * Draws one trade's card as a column: a header row with the trade's name, logo, rating, review
 * count, status chip and a small button, then a chat area, an optional quote section and an
 * optional review button. TradeCardContent is a Function3 over ColumnScope, Composer and a
 * changed-flags Int, so an instance can be passed where a composable column body is expected, and
 * every input comes from its constructor fields. Each layout node follows the same sequence: start
 * a reusable node, create or reuse it, then set its measure policy, locals, key hash and modifier.
 */
package app.renvimex

import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.mirotra.DisputePromptState
import app.mirotra.JobStatusChipDetails
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.JobDetails
import com.ralravan.consumer.core.model.OpportunityStatus
import com.ralravan.consumer.core.model.Trade
import f0.i1_2
import f0.m1_2
import io.getstream.chat.android.models.Message
import app.selnerio.NavigationEventAction
import app.theme3.colors2
import app.theme3.typography2
import app.room.result.UnitMarker
import app.compose.util.TradeCardHeader
import app.compose.util.stringResource
import app.booking.tracker.BookingStep
import app.model2.tradeToOpportunityStatus
import app.model2.updateCompositeKeyHash
import app.ui.components2.labelledButton
import app.ui.components2.primaryButton
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * navigator is shared by the chat preview, the quote section and the review action. stateHolder
 * reaches only the header button's click action. resources is read only for the attachment plural.
 * tradeModel supplies only its jobId.
 */
class TradeCardContent(

    val trade: Trade,
    val message: Message?,
    val resources: Resources,
    val isOwnMessage: Boolean,
    val navigator: Function1<Any?, Unit>,
    val quote: BookingStep?,
    val canReview: Boolean,
    val stateHolder: MutableState<Boolean>,
    val tradeModel: JobDetails,
    val quoteCallbacks: DisputePromptState
) : Function3<ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * Everything is emitted through composer calls in a fixed order, so adding or removing a call
     * inside a branch changes the slot layout for that branch. When the gate below fails,
     * skipToGroupEnd leaves the earlier output in place.
     */
    override fun invoke(scope: ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        // The body runs only when composerImpl.inserting returns true; its second argument is false just
        // when the bits of changed under mask 17 equal exactly 16. For example, changed = 16 gives
        // false and changed = 17 gives true. Otherwise W() is called and nothing below runs.
        if (composerImpl.T(changed and 1, (changed and 17) != 16)) {
            // This check runs once, before the first node is started. When the composer has no
            // applier, h2_2.m() is called.
            val applier = composerImpl.applier
            val modifier = Modifier
            // The same 12f value goes to c_2.o on the modifier and to f0.f_2.g for the column
            // arrangement, so changing it affects both.
            val spacing = 12f
            val paddedModifier = androidx.compose.foundation.layout.c_2.o(modifier, spacing)
            val columnArrangement = f0.f_2.g(spacing)
            val columnPolicy = f0.q_2.a(columnArrangement, Alignment.Start, composerImpl, 6)
            // This hash is compared with the remembered value further down, so the key hash is
            // written only when it differs.
            val columnKeyHash = composerImpl.U.hashCode()
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = j3.s_2.d0(composerImpl, paddedModifier)
            val nodeFactory = androidx.compose.ui.node.j_2.b_6
            if (applier == null) {
                h2_2.m()
            }
            // Compose's reusable-node protocol: createNode builds a new node on first insertion,
            // and useNode attaches to the node already in the slot table on recomposition.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.j_2.f
            h2_2.x(composerImpl, setMeasurePolicy, columnPolicy)
            val setLocals = androidx.compose.ui.node.j_2.e_4
            h2_2.x(composerImpl, setLocals, columnLocals)
            val setKeyHash = androidx.compose.ui.node.j_2.g
            // The key hash is written on insertion, or when the remembered value no longer matches
            // the current hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.j_2.d_4
            h2_2.x(composerImpl, setModifier, columnModifier)

            // Header row: trade details plus the small action button
            val rowArrangement = Arrangement.Start
            // The header row reuses nodeFactory and the same setter lambdas as the column, and
            // only its policy and modifier differ.
            val rowPolicy = i1_2.a(rowArrangement, Alignment.Top, composerImpl, 0)
            val rowKeyHash = composerImpl.U.hashCode()
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowModifier = j3.s_2.d0(composerImpl, modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, setMeasurePolicy, rowPolicy)
            h2_2.x(composerImpl, setLocals, rowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            h2_2.x(composerImpl, setModifier, rowModifier)
            // headerModifier is used only by TradeCardHeader. The small button gets its own
            // modifier, built from the plain modifier.
            val headerModifier = m1_2.a.a(modifier, 1.0f, true)

            val name = this.trade.tradeName
            val tradeReviews = this.trade.tradeReviews
            val logoUrl = this.trade.tradeLogoUrl
            val reviewRating = tradeReviews.reviewScore
            val reviewCount = tradeReviews.reviewCount
            // A missing score and a formatter result of null both show as "0". For example,
            // reviewScore = null with reviewCount = null gives rating "0" and count 0.
            val rating = if (reviewRating != null) UnitMarker.formatNumber(reviewRating) ?: "0" else "0"
            val count = reviewCount ?: 0

            // Several statuses share one label: REJECTED and REQUEST_REJECTED, the three accepted
            // variants, and COMPLETED with WORK_FINISHED. REJECTED and QUOTED use the same y/z
            // color pair, so only the label tells them apart. WITHDRAWN and CANCELLED share
            // content color q but use different backgrounds.
            val status = tradeToOpportunityStatus(this.trade)
            val chipDetails = when (status) {
                OpportunityStatus.REJECTED,
                OpportunityStatus.REQUEST_REJECTED -> {
                    // Each branch opens a replace group with its own key, so a status change
                    // replaces the chip's slots instead of reusing those of another branch. Every
                    // startReplaceGroup here is paired with r(false).
                    composerImpl.startReplaceGroup(723863112)
                    val details = JobStatusChipDetails(
                        R.string.trade_status_rejected,
                        p7_2.a(composerImpl).y,
                        p7_2.a(composerImpl).z
                    )
                    composerImpl.r(false)
                    details
                }
                OpportunityStatus.QUOTED -> {
                    composerImpl.startReplaceGroup(723870630)
                    val details = JobStatusChipDetails(
                        R.string.trade_status_quoted,
                        p7_2.a(composerImpl).y,
                        p7_2.a(composerImpl).z
                    )
                    composerImpl.r(false)
                    details
                }
                OpportunityStatus.WITHDRAWN -> {
                    composerImpl.startReplaceGroup(723933671)
                    val details = JobStatusChipDetails(
                        R.string.trade_status_withdrawn,
                        p7_2.a(composerImpl).I,
                        p7_2.a(composerImpl).q
                    )
                    composerImpl.r(false)
                    details
                }
                OpportunityStatus.QUOTE_DECLINED -> {
                    composerImpl.startReplaceGroup(723878326)
                    val details = JobStatusChipDetails(
                        R.string.trade_status_declined,
                        p7_2.a(composerImpl).w,
                        p7_2.a(composerImpl).x
                    )
                    composerImpl.r(false)
                    details
                }
                OpportunityStatus.REQUESTED -> {
                    composerImpl.startReplaceGroup(723885389)
                    val details = JobStatusChipDetails(
                        R.string.trade_status_requested,
                        p7_2.a(composerImpl).c,
                        p7_2.a(composerImpl).d
                    )
                    composerImpl.r(false)
                    details
                }
                // These three statuses, like SCHEDULED and COMPLETED, take their colors from
                // colors2 rather than p7_2.
                OpportunityStatus.ACCEPTED,
                OpportunityStatus.REQUEST_ACCEPTED,
                OpportunityStatus.QUOTE_ACCEPTED -> {
                    composerImpl.startReplaceGroup(723894244)
                    val theme = MaterialTheme
                    val details = JobStatusChipDetails(
                        R.string.trade_status_quote_accepted,
                        theme.colors2(composerImpl).acceptedBackground,
                        theme.colors2(composerImpl).acceptedContent
                    )
                    composerImpl.r(false)
                    details
                }
                OpportunityStatus.SCHEDULED -> {
                    composerImpl.startReplaceGroup(723902745)
                    val theme = MaterialTheme
                    val details = JobStatusChipDetails(
                        R.string.trade_status_scheduled,
                        theme.colors2(composerImpl).scheduledBackground,
                        theme.colors2(composerImpl).scheduledContent
                    )
                    composerImpl.r(false)
                    details
                }
                OpportunityStatus.CANCELLED -> {
                    composerImpl.startReplaceGroup(723910890)
                    val details = JobStatusChipDetails(
                        R.string.trade_status_cancelled,
                        p7_2.a(composerImpl).J,
                        p7_2.a(composerImpl).q
                    )
                    composerImpl.r(false)
                    details
                }
                OpportunityStatus.COMPLETED,
                OpportunityStatus.WORK_FINISHED -> {
                    composerImpl.startReplaceGroup(723919047)
                    val theme = MaterialTheme
                    val details = JobStatusChipDetails(
                        R.string.trade_status_completed,
                        theme.colors2(composerImpl).completedBackground,
                        theme.colors2(composerImpl).completedContent
                    )
                    composerImpl.r(false)
                    details
                }
                // BOOKED uses the job_status_scheduled string, not trade_status_scheduled, so its
                // label comes from a different resource than SCHEDULED's.
                OpportunityStatus.BOOKED -> {
                    composerImpl.startReplaceGroup(723926521)
                    val details = JobStatusChipDetails(
                        R.string.job_status_scheduled,
                        p7_2.a(composerImpl).a,
                        p7_2.a(composerImpl).b
                    )
                    composerImpl.r(false)
                    details
                }
                else -> {
                    // Any status not listed gives null chip details. The empty group still opens
                    // and closes here, so the slot structure stays consistent.
                    composerImpl.startReplaceGroup(967330956)
                    composerImpl.r(false)
                    null
                }
            }

            // chipDetails can be null here, which happens for any status that falls into the else
            // branch.
            TradeCardHeader(headerModifier, name, logoUrl, rating, count, chipDetails, composerImpl, 0, 0)

            // The 32f button modifier starts from the plain modifier, not from headerModifier.
            val buttonModifier = androidx.compose.foundation.layout.o_2.o(modifier, 32f)
            // The click action is created and stored only when the slot holds Composer.Empty. stateHolder
            // is not part of that check, so later compositions keep the first action built.
            var onButtonClick = composerImpl.rememberedValue()
            if (onButtonClick === Composer.Empty) {
                onButtonClick = StateClickAction(4, this.stateHolder)
                composerImpl.updateRememberedValue(onButtonClick)
            }
            // The remembered action is cast to Function0<Unit> because rememberedValue returns
            // Any?. The trailing Ints are flag arguments passed through as they are.
            @Suppress("UNCHECKED_CAST")
            primaryButton(
                onButtonClick as Function0<Unit>,
                buttonModifier,
                false,
                null,
                null,
                TradeCardComposables.buttonContent,
                composerImpl,
                196662,
                28
            )
            // Node scopes end with r(true): here for the header row, and later for the unavailable
            // row and the outer column.
            composerImpl.r(true)

            val navigator = this.navigator
            // Trades with tradeApp set get a chat preview. All others get a row with an error icon
            // and the chat_unavailable caption.
            if (this.trade.tradeApp) {
                composerImpl.startReplaceGroup(-721188617)
                var chatMessage = this.message
                if (chatMessage == null) {
                    // No message yet: show a placeholder for the trade's channel
                    composerImpl.startReplaceGroup(-721155726)
                    val cid = this.trade.tradeChannelId
                    // A null tradeChannelId yields just "messaging:". For example, "abc" gives
                    // "messaging:abc".
                    val channelId = "messaging:" + (cid ?: "")
                    val placeholder = stringResource(composerImpl, R.string.job_details_go_to_chat_placeholder)
                    chatMessage = Message(cid = channelId, text = placeholder)
                    composerImpl.r(false)
                } else if (chatMessage.attachments.isNotEmpty() && chatMessage.text.length == 0) {
                    // Attachment-only message: describe it by the number of images
                    composerImpl.startReplaceGroup(-720842440)
                    composerImpl.r(false)
                    // The attachment count is passed both as the quantity and as the format
                    // argument. For example, 3 images select the plural form for 3 and insert 3. A
                    // message with both text and attachments skips this branch and is shown
                    // unchanged. The copy changes only the local chatMessage, not the message
                    // field.
                    val text = this.resources.getQuantityString(
                        R.plurals.job_details_image_attachment_message,
                        chatMessage.attachments.size,
                        chatMessage.attachments.size
                    )
                    chatMessage = chatMessage.copy(text = text)
                } else {
                    composerImpl.startReplaceGroup(-720492791)
                    composerImpl.r(false)
                }
                // The message passed here may be the original, a placeholder, or a copy with its
                // text replaced.
                BookedStepContent(chatMessage, this.isOwnMessage, navigator, composerImpl, 0)
                composerImpl.r(false)
            } else {
                composerImpl.startReplaceGroup(-720197330)
                // The unavailable row centers its children vertically, unlike the header row,
                // which uses Alignment.Top.
                val unavailableModifier = androidx.compose.foundation.layout.c_2.q(modifier, 0f, 8f, 1)
                val unavailablePolicy = i1_2.a(rowArrangement, Alignment.CenterVertically, composerImpl, 48)
                val unavailableKeyHash = composerImpl.U.hashCode()
                val unavailableLocals = composerImpl.currentCompositionLocalMap
                val unavailableRowModifier = j3.s_2.d0(composerImpl, unavailableModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                h2_2.x(composerImpl, setMeasurePolicy, unavailablePolicy)
                h2_2.x(composerImpl, setLocals, unavailableLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != unavailableKeyHash) {
                    updateCompositeKeyHash(unavailableKeyHash, composerImpl, unavailableKeyHash, setKeyHash)
                }
                h2_2.x(composerImpl, setModifier, unavailableRowModifier)
                // The 14f icon is tinted with p7_2.a(...).w, the same color the QUOTE_DECLINED
                // chip uses as its background.
                val icon = u2.b_2.a(R.drawable.ic_chat_error, 0, composerImpl)
                val iconModifier = androidx.compose.foundation.layout.o_2.o(modifier, 14f)
                val theme = MaterialTheme
                g7_2.a(icon, null, iconModifier, p7_2.a(composerImpl).w, composerImpl, 432, 0)
                val textModifier = androidx.compose.foundation.layout.c_2.s(modifier, 4f, 0f, 0f, 0f, 14)
                val str = stringResource(composerImpl, R.string.chat_unavailable)
                val style = theme.typography2(composerImpl).caption
                xe_2.d(
                    str, textModifier, p7_2.a(composerImpl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    style, composerImpl, 48, 0, 131064
                )
                composerImpl.r(true)
                composerImpl.r(false)
            }

            // The null and non-null branches use group keys that differ by one, so each branch
            // keeps its own slots.
            val quote = this.quote
            if (quote == null) {
                composerImpl.startReplaceGroup(-719305554)
                composerImpl.r(false)
            } else {
                // QuoteSection takes its jobId from tradeModel, not from trade, and receives the
                // same navigator as the chat preview.
                composerImpl.startReplaceGroup(-719305553)
                val quoteModifier = androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.layout.o_2.e(modifier, 1.0f),
                    8f,
                    4f
                )
                QuoteSection(
                    quote,
                    this.tradeModel.jobId,
                    this.quoteCallbacks,
                    navigator,
                    quoteModifier,
                    composerImpl,
                    24576
                )
                composerImpl.r(false)
            }

            if (this.canReview) {
                composerImpl.startReplaceGroup(-718844521)
                val holder = stringResource(composerImpl, R.string.btn_leave_a_review)
                // The non-short-circuit `or` makes both changed calls run on every pass. Compose's
                // changed records its argument in the slot table, so skipping the second call
                // would misalign the slots that follow.
                val inputsChanged = composerImpl.changed(navigator) or composerImpl.changed(this.trade)
                var onReviewClick = composerImpl.rememberedValue()
                // A new review action is built only when one of those inputs reports a change or
                // the slot still holds Composer.Empty. Otherwise the stored action is reused.
                if (inputsChanged || onReviewClick === Composer.Empty) {
                    // The action captures navigator and trade, which is why a change in either one
                    // rebuilds it.
                    onReviewClick = NavigationEventAction(navigator, this.trade, 4)
                    composerImpl.updateRememberedValue(onReviewClick)
                }
                @Suppress("UNCHECKED_CAST")
                labelledButton(
                    holder, null, null, null, false, false, null, null,
                    onReviewClick as Function0<Unit>, composerImpl, 0, 510
                )
            } else {
                // The other branch also opens a replace group. Both branches are closed by the
                // single r(false) that follows the if/else.
                composerImpl.startReplaceGroup(-728570244)
            }
            // This r(false) closes the review group for either branch, and the r(true) after it
            // closes the outer column node.
            composerImpl.r(false)
            composerImpl.r(true)
        } else {
            // Reached only when the gate at the top of the method fails. Nothing from this card is
            // emitted again, and the previous output is kept.
            composerImpl.skipToGroupEnd()
        }
    }
}
