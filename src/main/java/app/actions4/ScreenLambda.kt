/*
 * Holds up to three captured values and an integer kind, and turns them into one of many screen
 * pieces or callbacks when invoked with two arguments. The secondary constructors put their
 * arguments into the three slots in the order each kind reads them, and the kind stays fixed for
 * the object's life. For most kinds, invoke treats its two arguments as a Composer and a
 * changed-flags Int and renders a composable built from the slots. Kinds 22 and 26 act on plain
 * values instead: one moves focus between digit fields and the other launches a voice-result task.
 * Four kinds reach private composables through runComposable, and those composables read the slots
 * themselves.
 */
package app.actions4

import addressviews.AddressDetails
import addressviews.AddressRequestedCard
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.r1_2
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.q7_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.b0_2
import appointmentviews.AppointmentCard
import appointmentviews.PromptCard
import assistantvoice.VoiceResultTask
import app.booking.compose.ConfirmationAction
import cardheaders.CardHeaderContent
import chat.smartmessage.AddressRequestedMessage
import chat.smartmessage.AppointmentMessage
import chat.smartmessage.ChatTypeBase
import chatmodel.InfoMessage
import chatmodel.PaymentRequestMessage
import chat.smartmessage.QuoteMessage
import chipmodel.ChipConfig
import chipviews.ChipList
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.consumer.core.model.payment.PaymentRequestItem
import com.ralravan.consumer.core.model.payment.PaymentStatus
import com.ralravan.consumer.core.model.quote.QuoteCardType
import com.ralravan.consumer.core.model.quote.QuoteItem
import com.ralravan.consumer.core.model.quote.QuoteStatus
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.feature.searchhome.view.component.CallbackAction
import com.ralravan.frontendanalytics.AssistantVoiceToTextResult
import components.IconActionButton
import components.PrimaryButton
import components.SecondaryButton
import components.TertiaryButton
import components.TextInput
import contentmodel.ContentState
import contentviews.ContentScreen
import designsystem.appTypography
import detailmodel.DetailState
import detailviews.DetailScreen
import eventeffects.CollectEvents
import fieldmodel.FieldState
import fieldstyles.DefaultFieldStyle
import fieldviews.InputField
import filtermodel.FilterState
import filterviews.FilterPanel
import inputcallbacks.InputCallback
import inputmodel.InputState
import io.getstream.chat.android.compose.state.DateFormatType
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import itemcards.TradeCard
import itemcards.paymentStatus
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import jobrequestcards.JobRequestCard
import jobrequestmodel.JobRequestState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listactions.ListActions
import listmodel.ListState
import listscreens.ListScreen
import optionmodel.OptionsState
import optionviews.OptionsView
import paymentcard.PaymentCardAction
import paymentcard.PaymentCardIcons
import quotecard.QuoteCardAction
import quotecard.QuoteCardIcons
import screenactions.ActionHandler
import screenactions.EventHandler
import screenactions.ValueHandler
import sectionmodel.SectionState
import sectionviews.SectionView
import selectionviews.SelectionArea
import shared.ChatMessageItem
import shared.InfoMessageCard
import shared.MessageTimestamp
import shared.QuoteMessageCard
import shared.SelectableList
import shared.TwoActionBar
import shared.formatCurrency
import shared.formatDisplayDate
import shared.quoteCardType
import shared.quoteStatus
import themeconfig.ThemeColorConfig
import themeconfig.ThemeTypographyConfig
import appointment.ui.AppointmentTombstoneDetails
import tombstoneviews.AppointmentTombstoneCard
import voiceanalytics.VoiceResultReporter
import androidx.compose.material3.p
import androidx.compose.runtime.shouldExecute

/**
 * Composable content and callbacks of several screens, selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(
    val firstValue: Any?,
    val secondValue: Any?,
    val thirdValue: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Puts name in the first slot and address in the second, the order renderAddressRequest reads
     * them in, and fixes kind to 1 so that invoke reaches that renderer.
     */
    constructor(address: Address?, name: String, onShare: Function1<*, *>) :
        this(name, address, onShare, 1)

    /**
     * Swaps its first two arguments so the text lands in firstValue and the message in
     * secondValue, the layout that kinds 2, 4, 8 and 21 cast to. The kind comes from the caller
     * and ignored is dropped.
     */
    constructor(message: ChatTypeBase, text: String, callback: Function1<*, *>, ignored: Int, kind: Int) :
        this(text, message, callback, kind)

    /**
     * Fills the same slots as the primary constructor; the extra Int is discarded and has no
     * effect on invoke.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, ignored: Int, kind: Int) :
        this(firstValue, secondValue, thirdValue, kind)

    /**
     * Stores onDismiss in the second slot and onSelect in the third, and kind 16 reads them back
     * in that arrangement.
     */
    constructor(items: List<*>, onSelect: Function1<*, *>, onDismiss: Function0<*>, ignored: Int) :
        this(items, onDismiss, onSelect, 16)

    /**
     * Keeps the arguments in order and fixes kind to 6, where SectionView receives the state, back
     * action and selection handler as stored.
     */
    constructor(state: SectionState, onBack: Function0<*>, onSelect: Function1<*, *>, ignored: Int) :
        this(state, onBack, onSelect, 6)

    /**
     * Reorders the arguments to text, scope and reporter under kind 26; invoke later launches the
     * voice task on this scope with this reporter.
     */
    constructor(scope: CoroutineScope, reporter: VoiceResultReporter, text: String) :
        this(text, scope, reporter, 26)

    /**
     * The meaning of p1 and p2 depends on kind. Composable kinds take a Composer and a
     * changed-flags Int, kind 22 takes a field index and the new digit text, and kind 26 takes a
     * voice result and a message. Every path returns Unit. If a slot or argument has a runtime
     * type that does not match the cast for its kind, the failure is a ClassCastException during
     * invoke, not during construction.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0 to 28, including a negative one, falls into the last branch and
        // renders TwoActionBar from a Modifier and two actions.
        when (kind) {
            // Branches like this one cast p1 to the Composer and ignore p2, passing
            // updateChangedFlags(1) as the changed value rather than the caller's flags.
            0 -> PromptCard(
                firstValue as String,
                secondValue as () -> Unit,
                thirdValue as () -> Unit,
                p1 as Composer,
                updateChangedFlags(1),
            )
            // Kinds 1, 7, 11 and 20 go through runComposable, which hands p1 and p2 on to a
            // private composable that reads the three slots itself.
            1 -> runComposable(p1, p2) { renderAddressRequest() }
            // Text is in firstValue and the message in secondValue, as laid out by the
            // five-argument ChatTypeBase constructor.
            2 -> AddressRequestedCard(
                secondValue as AddressRequestedMessage,
                firstValue as String,
                thirdValue as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(1),
            )
            // Unlike the message cards, this kind has the details in the first slot and a Modifier
            // in the second.
            3 -> AppointmentTombstoneCard(
                firstValue as AppointmentTombstoneDetails,
                secondValue as Modifier,
                thirdValue as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(1),
            )
            4 -> AppointmentCard(
                secondValue as AppointmentMessage,
                firstValue as String,
                thirdValue as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(1),
            )
            // JobRequestCard takes the flags and composer first, then the request from the second
            // slot and its state from the first.
            5 -> JobRequestCard(
                updateChangedFlags(1),
                p1 as Composer,
                secondValue as JobRequest,
                firstValue as JobRequestState,
                thirdValue as EventHandler,
            )
            6 -> SectionView(
                firstValue as SectionState,
                secondValue as () -> Unit,
                thirdValue as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(1),
            )
            // renderConfirmation reads the confirmation text, the payment type and the event
            // handler from the first, second and third slots.
            7 -> runComposable(p1, p2) { renderConfirmation() }
            8 -> InfoMessageCard(
                secondValue as InfoMessage,
                firstValue as String,
                thirdValue as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(1),
            )
            // The first slot is passed on without a cast, so this kind accepts any value there,
            // and its flags differ from those the card kinds pass.
            9 -> CollectEvents(
                firstValue,
                secondValue as b0_2,
                thirdValue as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(7),
            )
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Runs the body unless shouldExecute allows a skip. Its first argument is false
                // only when the low two bits of changed equal 2: changed 2 gives false, while
                // changed 3 or 0 gives true. The value changed and 1 is passed alongside.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the label, field state, Modifier and DefaultFieldStyle are supplied;
                    // every other optional parameter gets null, and 0 is passed as the flags.
                    InputField(
                        firstValue as String,
                        null,
                        secondValue as FieldState,
                        thirdValue as Modifier,
                        null,
                        null,
                        null,
                        null,
                        DefaultFieldStyle,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0,
                    )
                } else {
                    // Skipping leaves the output of the previous composition in place for this
                    // group.
                    composer.skipToGroupEnd()
                }
            }
            // renderPaymentRequest reads the payment item, the payment message and the event
            // handler from the three slots.
            11 -> runComposable(p1, p2) { renderPaymentRequest() }
            12 -> ListScreen(
                firstValue as ListState,
                secondValue as EventHandler,
                thirdValue as ListActions,
                p1 as Composer,
                updateChangedFlags(1),
            )
            13 -> ChipList(
                firstValue as List<*>,
                secondValue as ChipConfig,
                thirdValue as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(1),
            )
            // Both handlers have the ValueHandler type, so only their positions in the second and
            // third slots tell them apart.
            14 -> FilterPanel(
                firstValue as FilterState,
                secondValue as ValueHandler,
                thirdValue as ValueHandler,
                p1 as Composer,
                updateChangedFlags(1),
            )
            // In this kind the Modifier sits in the third slot, after the change handler.
            15 -> OptionsView(
                firstValue as OptionsState,
                secondValue as (Any?) -> Unit,
                thirdValue as Modifier,
                p1 as Composer,
                updateChangedFlags(1),
            )
            // Passes the third slot before the second, which undoes the swap made by the list
            // constructor so onSelect and onDismiss reach SelectableList in its parameter order.
            16 -> SelectableList(
                firstValue as List<*>,
                thirdValue as (Any?) -> Unit,
                secondValue as () -> Unit,
                p1 as Composer,
                updateChangedFlags(1),
            )
            // The third slot must hold a ComposableLambda, which SelectionArea receives as its
            // content.
            17 -> SelectionArea(
                firstValue as Modifier,
                secondValue as r1_2,
                thirdValue as ComposableLambda,
                p1 as Composer,
                updateChangedFlags(385),
            )
            18 -> ChatMessageItem(
                firstValue as Message,
                secondValue as User,
                thirdValue as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(1),
            )
            // The third slot carries the date format type here, not a callback.
            19 -> MessageTimestamp(
                firstValue as Message,
                secondValue as Modifier,
                thirdValue as DateFormatType,
                p1 as Composer,
                updateChangedFlags(1),
            )
            // Returns runComposable's result, which is Unit, the same value as the return below.
            20 -> return runComposable(p1, p2) { renderQuote() }
            // Uses the same slot layout as kinds 2, 4 and 8, with the text first and the
            // QuoteMessage second.
            21 -> QuoteMessageCard(
                secondValue as QuoteMessage,
                firstValue as String,
                thirdValue as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(1),
            )
            22 -> {
                // In this kind the slots hold the digit list, the focus requesters and the focus
                // manager rather than UI state; p1 is the index of the digit field that changed
                // and p2 is its new text.
                val digits = firstValue as List<*>
                val focusRequesters = secondValue as List<FocusRequester>
                val focusManager = thirdValue as FocusManager
                val index = p1 as Int
                val digit = p2 as String
                // Moves focus forward on input, back on deletion, and clears it after the last digit
                if (digit.isNotEmpty() && index < digits.size - 1) {
                    // focusRequesters needs an entry at index + 1. With four digits, index 1 and
                    // text 7, focus moves to field 2; index 3 with text 7 skips this branch and
                    // reaches clearFocus instead.
                    focusRequesters[index + 1].requestFocus()
                } else if (digit.isEmpty() && index > 0) {
                    // Deleting in field 2 moves focus to field 1, but deleting in field 0 matches
                    // none of the branches, so focus stays where it is.
                    focusRequesters[index - 1].requestFocus()
                } else if (digit.isNotEmpty() && index == digits.size - 1) {
                    focusManager.clearFocus()
                }
            }
            23 -> DetailScreen(
                firstValue as DetailState,
                secondValue as EventHandler,
                thirdValue as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(1),
            )
            // TradeCard gets the trade followed by the two no-argument actions from the second and
            // third slots.
            24 -> TradeCard(
                firstValue as Trade,
                secondValue as () -> Unit,
                thirdValue as () -> Unit,
                p1 as Composer,
                updateChangedFlags(1),
            )
            25 -> ContentScreen(
                firstValue as ContentState,
                secondValue as EventHandler,
                thirdValue as ActionHandler,
                p1 as Composer,
                updateChangedFlags(1),
            )
            26 -> {
                // p1 and p2 are the voice result and the message text. The task is only launched,
                // so invoke returns without waiting for it, and cancelling the given scope cancels
                // the task.
                val result = p1 as AssistantVoiceToTextResult
                val message = p2 as String
                (secondValue as CoroutineScope).launch(
                    block = VoiceResultTask(
                        thirdValue as VoiceResultReporter,
                        message,
                        result,
                        firstValue as String,
                        null,
                        24,
                    ),
                )
            }
            // The text shown comes from state.text; onValueChange goes straight to TextInput,
            // while onSubmit is wrapped first.
            27 -> {
                val state = firstValue as InputState
                val onValueChange = secondValue as (Any?) -> Unit
                val onSubmit = thirdValue as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // cache rebuilds the InputCallback only when composer.changed reports a
                    // different onSubmit, so the same wrapper is reused across recompositions
                    // while the handler stays the same.
                    val callback = composer.cache(composer.changed(onSubmit)) { InputCallback(20, onSubmit) }
                    TextInput(
                        state.text,
                        onValueChange,
                        null,
                        true,
                        callback,
                        null,
                        null,
                        null,
                        composer,
                        27648,
                        452,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val colors = firstValue as ThemeColorConfig
                val typography = secondValue as ThemeTypographyConfig
                val content = thirdValue as ComposableLambda
                val composer = p1 as Composer
                val changed = p2 as Int
                // Uses the same skip rule as kind 10. When the body runs, the color scheme and
                // typography are taken from the two config objects and passed to q7_2.b with the
                // content lambda.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    q7_2.b(colors.colorScheme, null, typography.typography, content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> TwoActionBar(
                firstValue as Modifier,
                secondValue as () -> Unit,
                thirdValue as () -> Unit,
                p1 as Composer,
                updateChangedFlags(385),
            )
        }
        // Every branch reaches this line except kind 20, which returns the Unit produced by
        // runComposable.
        return Unit
    }

    /**
     * Runs a source composable from this compiled-form invoke, on the composer and changed flags
     * it was handed.
     */
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        // The cast succeeds only if the content lambda can be called with a Composer and an Int.
        // The composer and changed arguments must also be a Composer and an Int, or this line
        // throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }

    /**
     * Shows AddressDetails when an address is present. Otherwise it shows a prompt with a house
     * icon, a title, a message filled in with name, and a full-width share button.
     */
    @Composable
    private fun renderAddressRequest() {
        val name = firstValue as String
        val address = secondValue as Address?
        val onShare = thirdValue as (Any?) -> Unit
        if (address != null) {
            AddressDetails(address, name)
        } else {
            // No address yet: ask the user to share one
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.p)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(painterResource(R.drawable.ic_house_size_m), contentDescription = null)
                    Text(
                        text = stringResource(R.string.request_address_title),
                        style = MaterialTheme.appTypography.title,
                    )
                }
                Text(
                    text = stringResource(R.string.request_address_message, name),
                    style = MaterialTheme.appTypography.message,
                )
                PrimaryButton(
                    text = stringResource(R.string.share),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = remember(onShare, name) { CallbackAction(onShare, name, 1) },
                )
            }
        }
    }

    /**
     * Shows the title and the message from the first slot. The two action buttons appear only when
     * the payment type is anything other than CARD_CHECK.
     */
    @Composable
    private fun renderConfirmation() {
        val message = firstValue as String
        val type = secondValue as ConfirmationPaymentType
        val onEvent = thirdValue as (Any?) -> Unit
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = stringResource(R.string.complete_booking_title),
                style = MaterialTheme.appTypography.title,
            )
            Text(
                text = message,
                style = MaterialTheme.appTypography.body,
            )
            // With CARD_CHECK the card ends after the message and offers no button.
            if (type != ConfirmationPaymentType.CARD_CHECK) {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Both buttons wrap the same handler and type and differ only in the last
                    // ConfirmationAction argument; each is remembered separately, keyed on onEvent
                    // and type.
                    PrimaryButton(
                        text = stringResource(R.string.job_details_booking_tracker_completed_no_dispute_action_button),
                        onClick = remember(onEvent, type) { ConfirmationAction(onEvent, type, 0) },
                    )
                    SecondaryButton(
                        text = stringResource(R.string.job_details_booking_tracker_completed_dispute_action_button),
                        onClick = remember(onEvent, type) { ConfirmationAction(onEvent, type, 1) },
                    )
                }
            }
        }
    }

    /**
     * Lays out a payment card whose sections depend on paymentStatus(item), which is evaluated
     * three times in one composition.
     */
    @Composable
    private fun renderPaymentRequest() {
        val item = firstValue as PaymentRequestItem
        val paymentMessage = secondValue as PaymentRequestMessage
        val onEvent = thirdValue as (Any?) -> Unit
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                FlowRow(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // The header content is invoked by hand with the FlowRow scope and the current
                    // composer, so it lays out inside this flow row.
                    CardHeaderContent(item, 10).invoke(this, currentComposer, 0)
                }
                // A PAID item shows this icon button and hides the due-date row. A PAYMENT_PENDING
                // item hides the icon, shows the due date and adds the review button at the
                // bottom. Any other status shows only the due date.
                if (paymentStatus(item) == PaymentStatus.PAID) {
                    IconActionButton(
                        onClick = remember(onEvent, item) { PaymentCardAction(onEvent, item, 0) },
                        content = PaymentCardIcons.iconContent,
                    )
                }
            }
            if (paymentStatus(item) != PaymentStatus.PAID) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = stringResource(R.string.payment_due_date_label),
                        style = MaterialTheme.appTypography.body,
                    )
                    Spacer(Modifier.width(4.dp))
                    // ISO_DATE_TIME needs a time part, so a due date given as a bare date throws
                    // DateTimeParseException during composition; for a full value only the date
                    // part is kept.
                    val dueDate = LocalDate.parse(item.dueDate, DateTimeFormatter.ISO_DATE_TIME)
                    Text(
                        text = formatDisplayDate(dueDate),
                        style = MaterialTheme.appTypography.body,
                    )
                }
            }
            // The reference row is left out entirely when the message details carry no reference.
            paymentMessage.details.reference?.let { reference ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = stringResource(R.string.payment_reference_label),
                        style = MaterialTheme.appTypography.body,
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = reference,
                        style = MaterialTheme.appTypography.body,
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                val amount = item.amount
                Text(
                    text = stringResource(R.string.payment_amount_label),
                    style = MaterialTheme.appTypography.body,
                )
                Spacer(Modifier.width(4.dp))
                // The amount is formatted with its own currency, whereas the quote total is passed
                // to formatCurrency without one.
                Text(
                    text = formatCurrency(amount.value, amount.currency),
                    style = MaterialTheme.appTypography.body,
                )
            }
            if (paymentStatus(item) == PaymentStatus.PAYMENT_PENDING) {
                TertiaryButton(
                    text = stringResource(R.string.payment_review_button),
                    onClick = remember(onEvent, item) { PaymentCardAction(onEvent, item, 1) },
                )
            }
        }
    }

    /**
     * Lays out a quote card. Whether the quote message already has a response decides if the
     * header icon and the accept and decline buttons appear.
     */
    @Composable
    private fun renderQuote() {
        val quote = firstValue as QuoteItem
        val response = (secondValue as QuoteMessage).response
        val onQuoteAction = thirdValue as (Any?) -> Unit
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                FlowRow(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // As in the payment card, the header is invoked directly inside the FlowRow
                    // scope with the current composer.
                    CardHeaderContent(quote, 13).invoke(this, currentComposer, 0)
                }
                // The header icon button is shown only while the quote message has no response.
                if (response == null) {
                    IconActionButton(
                        onClick = remember(onQuoteAction, quote) { QuoteCardAction(onQuoteAction, quote, 0) },
                        content = QuoteCardIcons.iconContent,
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.quote_reference_label),
                    modifier = Modifier.padding(end = 4.dp),
                    style = MaterialTheme.appTypography.body,
                )
                Text(
                    text = quote.reference,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.appTypography.body,
                )
            }
            // A null dueDate drops the due-date row. A non-null value must include a time, or
            // parsing throws DateTimeParseException.
            val dueDate = quote.dueDate?.let { LocalDate.parse(it, DateTimeFormatter.ISO_DATE_TIME) }
            if (dueDate != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.quote_due_date_label),
                        modifier = Modifier.padding(end = 4.dp),
                        style = MaterialTheme.appTypography.body,
                    )
                    Text(
                        text = formatDisplayDate(dueDate),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.appTypography.body,
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.quote_total_label),
                    style = MaterialTheme.appTypography.body,
                )
                // The weight lets the total fill the width left after the label and align to its
                // end.
                Text(
                    text = formatCurrency(quote.total),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.appTypography.bodyEmphasis,
                )
            }
            // Only a shared quote without a response can be accepted or declined
            if (quoteStatus(quote) == QuoteStatus.SHARED &&
                quoteCardType(quote) == QuoteCardType.QUOTE &&
                response == null
            ) {
                // A SHARED quote whose card type is not QUOTE, or one that has already been
                // answered, ends the card at the total row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    PrimaryButton(
                        text = stringResource(R.string.quote_accept_button),
                        modifier = Modifier.weight(1f),
                        onClick = remember(onQuoteAction, quote) { QuoteCardAction(onQuoteAction, quote, 1) },
                    )
                    SecondaryButton(
                        text = stringResource(R.string.quote_decline_button),
                        modifier = Modifier.weight(1f),
                        onClick = remember(onQuoteAction, quote) { QuoteCardAction(onQuoteAction, quote, 2) },
                    )
                }
            }
        }
    }
}
