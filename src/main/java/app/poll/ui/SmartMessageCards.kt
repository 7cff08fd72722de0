package app.poll.ui

import androidx.compose.foundation.background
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
import chat.smartmessage.AppointmentAcceptedMessage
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
 * Smart messages part (issues 13, 14): the trade's smart message a Stream message carries in its
 * custom data, under [SMART_MESSAGE_KEY], as ChatTypeBase's serializer writes it (the kind's serial
 * name under "type"; an object, or its JSON text). A message without one, or with a kind or
 * fields this version does not know, is shown as a plain message.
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
 */
@Composable
internal fun SmartMessageItem(message: Message, tradeName: String?, viewModel: ConversationViewModel, bubble: @Composable () -> Unit) {
    val smartMessage = remember(message) { message.smartMessage() }
    val answers by viewModel.smartMessageAnswers.collectAsState()
    val analytics = app.analytics.LocalAnalytics.current
    val onBookingAction: (BookingAction) -> Unit = { viewModel.onBookingAction(it, analytics) }
    when (smartMessage) {
        is AppointmentMessage -> AppointmentCard(smartMessage, tradeName.orEmpty(), answers[smartMessage.appointmentId], onBookingAction)
        is AppointmentAcceptedMessage -> SmartMessageCard("Appointment:${smartMessage.appointmentId}") {
            AcceptedAppointment(smartMessage.item.title, tradeName.orEmpty(), smartMessage.item.start, smartMessage.item.end, onBookingAction)
        }
        is QuoteMessage -> QuoteCard(smartMessage, answers[smartMessage.item.id], onBookingAction)
        is PaymentMessage -> SmartMessageCard("Payment:${smartMessage.item.id}") {
            val item = smartMessage.item
            Text("Payment request", style = MaterialTheme.typography.titleSmall)
            Text("${item.amount.currency} ${"%.2f".format(item.amount.value)}: ${item.description ?: item.reference}")
            Text("Due ${item.dueDate}", style = MaterialTheme.typography.bodySmall)
            Button(onClick = { onBookingAction(PaymentRequestReviewAndPaySelected(item)) }, modifier = Modifier.testTag("ReviewAndPay:${item.id}")) {
                Text("Review and pay")
            }
        }
        is ReviewRequestedMessage, is ReviewReminderRequestedMessage -> SmartMessageCard("ReviewRequest:${message.id}") {
            Text("How did ${tradeName.orEmpty()} do?", style = MaterialTheme.typography.titleSmall)
            Text("${tradeName.orEmpty()} asked you for a review of the work.")
            Button(onClick = { onBookingAction(LeaveReviewSelected(LeaveReviewSource.SMART_MESSAGE)) }, modifier = Modifier.testTag("LeaveReview:${message.id}")) {
                Text("Leave a review")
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
 * The trade's proposed times: each one can be accepted, or other times asked for. Once answered,
 * the accepted time with Add to calendar, or that other times were asked for.
 */
@Composable
private fun AppointmentCard(message: AppointmentMessage, tradeName: String, answer: String?, onBookingAction: (BookingAction) -> Unit) {
    val item = message.item
    SmartMessageCard("Appointment:${message.appointmentId}") {
        val accepted = item.alternatives.firstOrNull { it.id == answer }
        when {
            accepted != null -> AcceptedAppointment(item.title, tradeName, accepted.start, accepted.end, onBookingAction)
            answer == ConversationViewModel.OTHER_TIMES -> {
                Text(item.title, style = MaterialTheme.typography.titleSmall)
                Text("You asked $tradeName for other times", modifier = Modifier.testTag("OtherTimesAsked:${message.appointmentId}"))
            }
            else -> {
                Text(item.title, style = MaterialTheme.typography.titleSmall)
                Text("$tradeName proposed these times")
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
    Text("Appointment confirmed", style = MaterialTheme.typography.titleSmall, modifier = Modifier.testTag("AppointmentConfirmed"))
    Text("$title with $tradeName")
    Text("$start – $end", style = MaterialTheme.typography.bodySmall)
    OutlinedButton(
        onClick = { onBookingAction(AppointmentAddedToCalendarSelected("$title with $tradeName", start, end)) },
        modifier = Modifier.testTag("AddToCalendar"),
    ) { Text("Add to calendar") }
}

/**
 * A quote: its title and total; accepted or declined through the first commit's
 * QuoteCardClickHandler (card type 1 accepts, any other declines) while it is still open.
 */
@Composable
private fun QuoteCard(message: QuoteMessage, answer: String?, onBookingAction: (BookingAction) -> Unit) {
    val item = message.item
    val onClick = { event: Any? -> onBookingAction(event as BookingAction) }
    SmartMessageCard("Quote:${item.id}") {
        Text(item.title, style = MaterialTheme.typography.titleSmall)
        Text("Total £${"%.2f".format(item.total)}")
        item.dueDate?.let { Text("Due $it", style = MaterialTheme.typography.bodySmall) }
        val status = answer ?: item.status
        when (status) {
            ConversationViewModel.ACCEPTED -> Text("Quote accepted", modifier = Modifier.testTag("QuoteAccepted:${item.id}"))
            ConversationViewModel.DECLINED -> Text("Quote declined", modifier = Modifier.testTag("QuoteDeclined:${item.id}"))
            else -> {
                Button(onClick = { QuoteCardClickHandler(onClick, item, 1).invoke() }, modifier = Modifier.testTag("AcceptQuote:${item.id}")) {
                    Text("Accept quote")
                }
                TextButton(onClick = { QuoteCardClickHandler(onClick, item, 2).invoke() }, modifier = Modifier.testTag("DeclineQuote:${item.id}")) {
                    Text("Decline")
                }
            }
        }
    }
}
