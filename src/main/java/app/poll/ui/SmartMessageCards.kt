package app.poll.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.address.share.SharedAddressItem
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.booking.event.AppointmentAddedToCalendarSelected
import app.booking.event.AppointmentRequestDifferentTimeSelected
import app.booking.event.AppointmentTimeSlotSelected
import app.booking.event.BookingAction
import app.booking.event.LeaveReviewSelected
import app.booking.event.PaymentRequestReviewAndPaySelected
import app.quote.ui.QuoteCardClickHandler
import app.syledor.ConversationViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.booking.compose.ConfirmationAction
import app.booking.payment.ConfirmBookingComposables
import chat.smartmessage.BookableServicePaymentRequestMessage
import app.jobdetails.ConfirmationPaymentViewModel
import chat.smartmessage.AddressRequestedMessage
import chat.smartmessage.AddressSharedMessage
import com.ralravan.consumer.core.model.quote.QuoteStatus
import chat.smartmessage.AppointmentAcceptedMessage
import chat.smartmessage.AppointmentRejectedMessage
import chat.smartmessage.ServiceCardCheckCompletedMessage
import chat.smartmessage.TradeAcceptedServiceMessage
import chat.smartmessage.ServiceHoldFullPaymentCompletedMessage
import chat.smartmessage.ServiceOpportunityCompletedMessage
import chat.smartmessage.ServiceUpfrontHoldPaymentCompletedMessage
import chat.smartmessage.ServiceUpfrontPaymentCompletedMessage
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.DisputeStatus
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.consumer.core.model.payment.PaymentStatus
import jobdetails.ConfirmationPaymentUiState
import jobdetails.UpdatingError
import chat.smartmessage.AppointmentMessage
import chat.smartmessage.ChatTypeBase
import chat.smartmessage.PaymentMessage
import chat.smartmessage.QuoteMessage
import chat.smartmessage.ReviewReminderRequestedMessage
import chat.smartmessage.ReviewRequestedMessage
import com.ralravan.consumer.feature.conversation.model.LeaveReviewSource
import io.getstream.chat.android.models.Message
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The trade's smart message a Stream message carries in its custom data, under [SMART_MESSAGE_KEY],
 * as ChatTypeBase's serializer writes it (the kind's serial name under "type"; an object, or its
 * JSON text). A message without one, or with a kind or fields this app does not know, is shown as a
 * plain message.
 */
const val SMART_MESSAGE_KEY = "smartMessage"

private val smartMessageJson = Json { ignoreUnknownKeys = true }

internal fun Message.smartMessage(): ChatTypeBase? {
    val data = extraData[SMART_MESSAGE_KEY] ?: return null
    return try {
        val element = if (data is String) smartMessageJson.parseToJsonElement(data) else data.toJsonElement()
        smartMessageJson.decodeFromJsonElement(ChatTypeBase.Companion.serializer(), element)
    } catch (e: IllegalArgumentException) {
        // SerializationException is one: an unknown kind or a missing field.
        null
    }
}

// Custom data as the chat client reads it: maps, lists, strings, numbers and booleans.
private fun Any?.toJsonElement(): JsonElement = when (this) {
    null -> JsonNull
    is Map<*, *> -> JsonObject(entries.associate { (key, value) -> key.toString() to value.toJsonElement() })
    is List<*> -> JsonArray(map { it.toJsonElement() })
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    else -> JsonPrimitive(toString())
}

/**
 * A message of the list: its smart message's card when it carries one this conversation shows
 * (appointment, accepted appointment, quote, payment request, review request), else [bubble].
 * An answered card reads its answer as the chat holds it: the item's status, a
 * request's address, and the answer posted after it, the message its nextMessageId names
 * ([followUp] finds it among the channel's messages).
 */
@Composable
internal fun SmartMessageItem(message: Message, tradeName: String?, viewModel: ConversationViewModel, followUp: (String) -> Message?, bubble: @Composable () -> Unit) {
    val smartMessage = remember(message) { message.smartMessage() }
    val analytics = app.analytics.LocalAnalytics.current
    val onBookingAction: (BookingAction) -> Unit = { viewModel.onBookingAction(it, analytics) }
    when (smartMessage) {
        is AppointmentMessage -> {
            val answer = smartMessage.nextMessageId?.let { id -> followUp(id)?.smartMessage() }
            AppointmentCard(smartMessage, tradeName.orEmpty(), smartMessage.nextMessageId != null, answer, onBookingAction)
        }
        is AppointmentAcceptedMessage -> SmartMessageCard("AppointmentAccepted:${smartMessage.appointmentId}") {
            AcceptedAppointment(smartMessage.item.title, tradeName.orEmpty(), smartMessage.item.start, smartMessage.item.end, onBookingAction)
        }
        is QuoteMessage -> QuoteCard(smartMessage, onBookingAction)
        is PaymentMessage -> SmartMessageCard("Payment:${smartMessage.item.id}") {
            val item = smartMessage.item
            Text("Payment request", style = MaterialTheme.typography.titleSmall)
            Text("${item.amount.currency} ${"%.2f".format(item.amount.value)}: ${item.description ?: item.reference}")
            // As the payment card (ScreenLambda kind 11): a paid request shows no due date and no review.
            if (item.status == PaymentStatus.PAID.name) {
                Text("Paid", modifier = Modifier.testTag("PaymentPaid:${item.id}"))
            } else {
                Text(stringResource(R.string.payment_due_date_label) + " " + item.dueDate, style = MaterialTheme.typography.bodySmall)
                Button(onClick = { onBookingAction(PaymentRequestReviewAndPaySelected(item)) }, modifier = Modifier.testTag("ReviewAndPay:${item.id}")) {
                    Text(stringResource(R.string.payment_review_button))
                }
            }
        }
        // As SharedAddressItem: the address the user shared with the trade.
        is AddressSharedMessage -> Box(Modifier.testTag("AddressShared")) { SharedAddressItem(smartMessage, tradeName, currentComposer, 0) }
        // A completed booking's confirmation, the trade asking for the address, a time the user
        // turned down.
        is ServiceUpfrontPaymentCompletedMessage -> PaymentConfirmationCard(message.text, smartMessage.jobId, ConfirmationPaymentType.UPFRONT)
        is ServiceHoldFullPaymentCompletedMessage -> PaymentConfirmationCard(message.text, smartMessage.jobId, ConfirmationPaymentType.HOLD_FULL)
        is ServiceUpfrontHoldPaymentCompletedMessage -> PaymentConfirmationCard(message.text, smartMessage.jobId, ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT)
        is ServiceCardCheckCompletedMessage -> PaymentConfirmationCard(message.text, smartMessage.jobId, ConfirmationPaymentType.CARD_CHECK)
        is ServiceOpportunityCompletedMessage -> ConfirmationPaymentType.entries.firstOrNull { it.name == smartMessage.confirmationPaymentType }
            ?.let { type -> PaymentConfirmationCard(message.text, smartMessage.jobId, type) } ?: bubble()
        is AddressRequestedMessage -> AddressRequestCard(message.id, smartMessage, tradeName.orEmpty(), viewModel)
        // The trade accepted the service (BookingStepLambda kind 0): Secure booking asks for the
        // booking's card check; answered (nextMessageId), only the title stays, as
        // AttachmentStateContent shows it. Shown with its button, the card sends its view as
        // ChatActionLambda case 10 effect sends ConfirmBookingViewed for a confirm-booking card.
        is TradeAcceptedServiceMessage -> SmartMessageCard("TradeAcceptedService:${smartMessage.jobId}") {
            Text(stringResource(R.string.trade_accepted_service_title), style = MaterialTheme.typography.titleSmall)
            if (smartMessage.nextMessageId == null) {
                androidx.compose.runtime.LaunchedEffect(smartMessage.jobId) {
                    onBookingAction(app.booking.event.ConfirmBookingViewed(smartMessage.jobId, "", ConfirmationPaymentType.CARD_CHECK))
                }
                Text(stringResource(R.string.trade_accepted_service_description))
                Button(
                    onClick = { onBookingAction(app.booking.event.ConfirmBookingClicked(smartMessage.jobId, "", ConfirmationPaymentType.CARD_CHECK)) },
                    modifier = Modifier.testTag("SecureBooking:${smartMessage.jobId}"),
                ) { Text(stringResource(R.string.secure_booking_cta)) }
            }
        }
        // A bookable service's payment request (upfront, upfront and hold, hold in full) shows the
        // confirm-booking card (ConfirmBookingCard with ConfirmBookingLambda's column), whose
        // Confirm booking sends ConfirmBookingClicked; as AttachmentStateContent shows such a
        // request, only while it is unanswered (its title, the nextMessageId, null), then the
        // accepted service's title. Shown, it sends its view as ChatActionLambda case 10 effect
        // does.
        is BookableServicePaymentRequestMessage -> if (smartMessage.title == null) {
            androidx.compose.runtime.LaunchedEffect(smartMessage) {
                onBookingAction(app.booking.event.ConfirmBookingViewed(smartMessage.subtitle, smartMessage.iconName, smartMessage.paymentType))
            }
            Box(Modifier.testTag("ConfirmBooking:${smartMessage.iconName}")) {
                ConfirmBookingComposables.ConfirmBookingCard(smartMessage, { event: Any? -> onBookingAction(event as BookingAction) }, currentComposer, 0)
            }
        } else SmartMessageCard("ConfirmBookingAnswered:${smartMessage.iconName}") {
            Text(stringResource(R.string.trade_accepted_service_title), style = MaterialTheme.typography.titleSmall)
        }
        is AppointmentRejectedMessage -> SmartMessageCard("AppointmentRejected:${smartMessage.appointmentId}") {
            // As AttachmentStateContent: the rejected appointment's tombstone, no action.
            Text(stringResource(R.string.appointment_request_different_time_tombstone_title), style = MaterialTheme.typography.titleSmall)
            Text(stringResource(R.string.appointment_request_different_time_tombstone_message, tradeName.orEmpty()))
            Text(smartMessage.item.title, style = MaterialTheme.typography.bodySmall)
        }
        is ReviewRequestedMessage, is ReviewReminderRequestedMessage -> SmartMessageCard("ReviewRequest:${message.id}") {
            // As the review request cards (RequestReviewLambda, BookingStepLambda): a reminder has its own title and text.
            val reminder = smartMessage is ReviewReminderRequestedMessage
            Text(stringResource(if (reminder) R.string.review_requested_reminder_title else R.string.review_requested_title), style = MaterialTheme.typography.titleSmall)
            Text(stringResource(if (reminder) R.string.review_requested_reminder_body else R.string.review_requested_body, tradeName.orEmpty()))
            Button(onClick = { onBookingAction(LeaveReviewSelected(LeaveReviewSource.SMART_MESSAGE)) }, modifier = Modifier.testTag("LeaveReview:${message.id}")) {
                Text(stringResource(R.string.review_requested_button))
            }
        }
        else -> bubble()
    }
}

@Composable
private fun SmartMessageCard(tag: String, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
            .padding(16.dp)
            .testTag(tag),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) { content() }
}

/**
 * The trade's proposed times: each one can be accepted, or other times asked for, until it is
 * answered (its nextMessageId names the answer): then the time accepted, or that other times were
 * asked for; the answer's own card (the accepted appointment, the tombstone) follows it.
 */
@Composable
private fun AppointmentCard(message: AppointmentMessage, tradeName: String, answered: Boolean, answer: ChatTypeBase?, onBookingAction: (BookingAction) -> Unit) {
    val item = message.item
    SmartMessageCard("Appointment:${message.appointmentId}") {
        when {
            answer is AppointmentAcceptedMessage -> {
                Text(item.title, style = MaterialTheme.typography.titleSmall)
                Text("You accepted ${answer.item.start}", modifier = Modifier.testTag("TimeAccepted:${message.appointmentId}"))
            }
            answer is AppointmentRejectedMessage -> {
                Text(item.title, style = MaterialTheme.typography.titleSmall)
                Text("You asked $tradeName for other times", modifier = Modifier.testTag("OtherTimesAsked:${message.appointmentId}"))
            }
            // Answered, the answer not among the messages loaded.
            answered -> Text(item.title, style = MaterialTheme.typography.titleSmall)
            else -> {
                Text(item.title, style = MaterialTheme.typography.titleSmall)
                Text(stringResource(R.string.appointments_request_description, tradeName))
                item.alternatives.forEach { alternative ->
                    OutlinedButton(
                        onClick = { onBookingAction(AppointmentTimeSlotSelected(alternative.id, message.appointmentId, alternative.start, alternative.end)) },
                        modifier = Modifier.fillMaxWidth().testTag("AcceptTime:${alternative.id}"),
                    ) { Text("Accept ${alternative.start}") }
                }
                TextButton(
                    onClick = { onBookingAction(AppointmentRequestDifferentTimeSelected(message.appointmentId)) },
                    modifier = Modifier.testTag("OtherTimes:${message.appointmentId}"),
                ) { Text("Ask for other times") }
            }
        }
    }
}

/** An accepted appointment: its time, and Add to calendar on the appointment's title and times. */
@Composable
private fun AcceptedAppointment(title: String, tradeName: String, start: String, end: String, onBookingAction: (BookingAction) -> Unit) {
    Text(stringResource(R.string.appointment_confirmed_tombstone_title), style = MaterialTheme.typography.titleSmall, modifier = Modifier.testTag("AppointmentConfirmed"))
    Text("$title with $tradeName")
    Text("$start – $end", style = MaterialTheme.typography.bodySmall)
    OutlinedButton(
        onClick = { onBookingAction(AppointmentAddedToCalendarSelected("$title with $tradeName", start, end)) },
        modifier = Modifier.testTag("AddToCalendar"),
    ) { Text(stringResource(R.string.appointment_confirmed_overflow_add_to_calendar_title)) }
}

/**
 * A quote: its title and total; accepted or declined through
 * QuoteCardClickHandler (card type 1 accepts, any other declines) while its status (QuoteStatus,
 * as the chat's message holds it) is not yet ACCEPTED or REJECTED.
 */
@Composable
private fun QuoteCard(message: QuoteMessage, onBookingAction: (BookingAction) -> Unit) {
    val item = message.item
    val onClick = { event: Any? -> onBookingAction(event as BookingAction) }
    SmartMessageCard("Quote:${item.id}") {
        Text(item.title, style = MaterialTheme.typography.titleSmall)
        Text(stringResource(R.string.quote_total_label) + " £" + "%.2f".format(item.total))
        item.dueDate?.let { Text(stringResource(R.string.quote_due_date_label) + " " + it, style = MaterialTheme.typography.bodySmall) }
        when (item.status) {
            QuoteStatus.ACCEPTED.name -> Text("Quote accepted", modifier = Modifier.testTag("QuoteAccepted:${item.id}"))
            QuoteStatus.REJECTED.name -> Text("Quote declined", modifier = Modifier.testTag("QuoteDeclined:${item.id}"))
            else -> {
                Button(onClick = { QuoteCardClickHandler(onClick, item, 1).invoke() }, modifier = Modifier.testTag("AcceptQuote:${item.id}")) {
                    Text(stringResource(R.string.quote_accept_button))
                }
                TextButton(onClick = { QuoteCardClickHandler(onClick, item, 2).invoke() }, modifier = Modifier.testTag("DeclineQuote:${item.id}")) {
                    Text(stringResource(R.string.quote_decline_button))
                }
            }
        }
    }
}

/**
 * A completed booking's confirmation, as the conversation's
 * card (app/actions4/ScreenLambda.kt kind 7: the title, the message's text and, but for a card check,
 * "no problems" and the dispute button through ConfirmationAction 0 and 1). Both go to job details'
 * own ConfirmationPaymentViewModel on the message's job (NoMiroTraSelected confirms the booking,
 * MiroTraPromptSelected loads the reasons of the dispute sheet); once the job shows
 * the payment confirmed, or a dispute, the card says so instead. A refused change shows its error.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun PaymentConfirmationCard(text: String, jobId: String, type: ConfirmationPaymentType) {
    val confirmation = confirmationPaymentViewModel(jobId)
    val state by confirmation.uiState.collectAsState()
    var disputeSheet by rememberSaveable(jobId) { mutableStateOf(false) }
    val onBookingAction: (BookingAction) -> Unit = confirmation::onBookingAction
    SmartMessageCard("PaymentConfirmation:$jobId") {
        Text(stringResource(R.string.complete_booking_title), style = MaterialTheme.typography.titleSmall)
        Text(text)
        val ui = state.ui as? ConfirmationPaymentUiState
        val job = ui?.fullJobDetails?.jobDetails
        if (ui is UpdatingError) Text(stringResource(R.string.job_details_update_error_body), color = MaterialTheme.colorScheme.error)
        val dispute = job?.dispute
        when {
            type == ConfirmationPaymentType.CARD_CHECK || job == null -> Unit
            dispute != null -> {
                Text(stringResource(R.string.job_details_booking_dispute_title), style = MaterialTheme.typography.titleSmall)
                Text(dispute.status.name, modifier = Modifier.testTag("PaymentConfirmationDispute:$jobId"))
            }
            job.paymentStatus == PaymentStatus.PAID ->
                Text(stringResource(R.string.job_details_booking_tracker_completed_general_body), modifier = Modifier.testTag("PaymentConfirmed:$jobId"))
            else -> {
                Button(
                    onClick = { ConfirmationAction({ event: Any? -> onBookingAction(event as BookingAction) }, type, 0).invoke() },
                    modifier = Modifier.fillMaxWidth().testTag("NoDispute:$jobId"),
                ) { Text(stringResource(R.string.job_details_booking_tracker_completed_no_dispute_action_button)) }
                OutlinedButton(
                    onClick = {
                        ConfirmationAction({ event: Any? -> onBookingAction(event as BookingAction) }, type, 1).invoke()
                        disputeSheet = true
                    },
                    modifier = Modifier.fillMaxWidth().testTag("Dispute:$jobId"),
                ) { Text(stringResource(R.string.job_details_booking_tracker_completed_dispute_action_button)) }
            }
        }
    }
    if (disputeSheet) {
        app.mirotra.DisputeBottomSheet(
            state = state.disputePromptState,
            onConfirmed = { reason -> onBookingAction(app.booking.event.MiroTraSubmitSelected(reason, type)) },
            onDismissed = { disputeSheet = false },
            onErrorRetry = { onBookingAction(app.booking.event.DisputeReasonsLoadingErrorRetrySelected(type)) },
        )
    }
}

/**
 * Job details' ConfirmationPaymentViewModel (24) for [jobId], kept by the conversation's destination
 * beside its own: built by the destination's Hilt factory, its jobId given as a default argument,
 * and the conversation as its entry point (for the dispute's analytics).
 */
@Composable
private fun confirmationPaymentViewModel(jobId: String): ConfirmationPaymentViewModel {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    val factory = savedstate.SavedStateRegistries.createFactory(owner)
    val extras = MutableCreationExtras((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    extras[DEFAULT_ARGS_KEY] = bundleOf("jobId" to jobId, "entryPoint" to com.ralravan.frontendanalytics.EntryPoint.Chat)
    return viewModel(owner, "ConfirmationPayment:$jobId", factory, extras)
}

/**
 * The trade asks for the job's address, as
 * renderAddressRequest (ScreenLambda kind 1): the title, who asks, and Share, which goes the
 * conversation's share-address way (its confirmation, then the BFF). Once an address is on the
 * message (the backend puts the shared one there), the card says it was shared.
 */
@Composable
private fun AddressRequestCard(messageId: String, message: AddressRequestedMessage, tradeName: String, viewModel: ConversationViewModel) {
    SmartMessageCard("AddressRequest:$messageId") {
        if (message.address != null) {
            Text(stringResource(R.string.address_shared_message_title), style = MaterialTheme.typography.titleSmall)
            Text(stringResource(R.string.address_shared_message, tradeName), modifier = Modifier.testTag("AddressRequestShared:$messageId"))
            message.address?.let { Text(it.formatAddress(), style = MaterialTheme.typography.bodySmall) }
        } else {
            Text(stringResource(R.string.request_address_title), style = MaterialTheme.typography.titleSmall)
            Text(stringResource(R.string.request_address_message, tradeName))
            Button(onClick = { viewModel.onAddressRequestShare() }, modifier = Modifier.fillMaxWidth().testTag("ShareRequestedAddress:$messageId")) {
                Text(stringResource(R.string.share))
            }
        }
    }
}
