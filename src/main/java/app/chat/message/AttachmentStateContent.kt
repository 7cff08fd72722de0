/*
 * Renders the body of one chat smart message by checking the runtime type of
 * container.smartMessage and drawing the matching row, tombstone or content composable. The
 * container supplies the message, the trade name and the user-interaction callback, which are
 * passed down to the branches that need them. Kotlin tests the when branches in order, so a
 * message is drawn by the first type it matches. Two branches do more than delegate:
 * appointment-accepted messages fill in missing item fields, and transcription summaries parse a
 * timestamp through a logged fallback before showing their row.
 */
package app.chat.message

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.compose3.AppointmentItemRow
import app.chat.compose3.CompletionContent
import app.chat.compose3.RequestReviewItemRow
import app.chat.compose3.RequestReviewReminderItemRow
import app.chat.compose3.RequestTranscriptionSummaryItemRow
import app.chat.content.CreateReviewContent
import app.chat.content.PaymentContent
import app.chat.quickactions.SmartMessageContainer
import app.chat.ui2.JobActionButton
import app.chat.ui2.QuoteItemRow
import app.chat.ui2.tradeAcceptedTitle
import app.compose.util.getStringResource
import app.compose.util.getStringResourceWithArgs
import app.logging.ErrorLogger
import app.payment.ui2.PaymentItemRow
import app.ui2.AddressItemRow
import app.ui2.SharedAddressItem
import appointment.rejected.AppointmentRejectedTombstone
import appointment.tombstone.AppointmentTombstone
import appointment.ui.AppointmentRejectedTombstoneDetails
import appointment.ui.AppointmentTombstoneDetails
import chat.smartmessage.AddressRequestedMessage
import chat.smartmessage.AddressSharedMessage
import chat.smartmessage.AppointmentAcceptedMessage
import chat.smartmessage.AppointmentMessage
import chat.smartmessage.AppointmentRejectedMessage
import chat.smartmessage.NudgeMessage
import chat.smartmessage.NudgeMessageSecondReminder
import chat.smartmessage.PaymentMessage
import chat.smartmessage.PlatformPaymentMessage
import chat.smartmessage.QuoteMessage
import chat.smartmessage.ReviewMessage
import chat.smartmessage.ReviewReminderRequestedMessage
import chat.smartmessage.ReviewRequestedMessage
import chat.smartmessage.ServiceOpportunityCompletedMessage
import chat.smartmessage.SmartMessageType
import chat.smartmessage.TradeAcceptedServiceMessage
import chat.smartmessage.TranscriptionSummaryMessage
import com.ralravan.consumer.R
import config.defaults.SmartMessageWithButtons
import config.defaults.TitledContainer
import java.time.Instant
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/**
 * Draws into a Box that carries the caller's modifier. If the message matches none of the
 * branches, the Box stays empty.
 */
@Composable
fun AttachmentStateContent(
    container: SmartMessageContainer,
    modifier: Modifier,
) {
    // Used both as display text and as the format argument of the tombstone subtitles. The
    // completion branch takes container.messageText instead.
    val tradeName = container.tradeName
    // Forwarded only to the interactive branches. The shared-address, rejected-appointment,
    // transcription-summary and review branches get no callback.
    val sendMessage = container.onUserInteraction

    Box(modifier = modifier) {
        // Render based on message type
        when (val message = container.smartMessage) {
            is TradeAcceptedServiceMessage -> {
                // While the message has no response, the action button lets the user answer. Once
                // a response exists, the title is shown instead, with a null argument.
                if (message.response == null) JobActionButton(message.data, sendMessage)
                else tradeAcceptedTitle(null)
            }
            is QuoteMessage -> QuoteItemRow(message, tradeName, sendMessage)
            is AppointmentMessage -> AppointmentItemRow(message, tradeName, sendMessage)
            is AppointmentAcceptedMessage -> {
                // The item may be null. Each field below then becomes an empty string, so the
                // tombstone always receives non-null text.
                val item = message.item
                val title = item?.title.orEmpty()
                val start = item?.start.orEmpty()
                val end = item?.end.orEmpty()
                // The trade name appears twice: once as the argument of the confirmed-message
                // subtitle and once as the call-to-action text.
                AppointmentTombstone(
                    tombstoneDetails = AppointmentTombstoneDetails(
                        title = getStringResource(R.string.appointment_confirmed_tombstone_title),
                        subtitle = getStringResourceWithArgs(
                            resId = R.string.appointment_confirmed_tombstone_message,
                            args = arrayOf(tradeName),
                        ),
                        itemTitle = title,
                        start = start,
                        end = end,
                        ctaText = tradeName,
                    ),
                    modifier = null,
                    sendMessage = sendMessage
                )
            }

            is AppointmentRejectedMessage -> {
                // Only a title and a subtitle are built here. Unlike the accepted case, this
                // tombstone gets no item details and no sendMessage.
                AppointmentRejectedTombstone(
                    tombstoneDetails = AppointmentRejectedTombstoneDetails(
                        title = getStringResource(R.string.appointment_request_different_time_tombstone_title),
                        subtitle = getStringResourceWithArgs(
                            resId = R.string.appointment_request_different_time_tombstone_message,
                            args = arrayOf(tradeName),
                        )
                    ),
                    modifier = null,
                )
            }


            is ReviewRequestedMessage -> RequestReviewItemRow(tradeName = tradeName, onInitialRequestReview = sendMessage)
            is ReviewReminderRequestedMessage -> RequestReviewReminderItemRow(tradeName = tradeName, onReminderRequestReview = sendMessage)
            is AddressSharedMessage ->  SharedAddressItem(message, tradeName)
            is AddressRequestedMessage -> AddressItemRow(message, tradeName, sendMessage)
            is NudgeMessage -> TitledContainer(
                message = tradeName,
                includeChildModal = true,
                sendMessage = sendMessage
            )

            is NudgeMessageSecondReminder -> TitledContainer(
                message = tradeName,
                includeChildModal = false,
                sendMessage = sendMessage
            )

            is PlatformPaymentMessage -> PaymentContent(
                sendMessage = sendMessage,
            )
            is TranscriptionSummaryMessage -> {
                // Ends as null only when both the first parse and the fallback parse fail.
                val instant = try {
                    // The first attempt takes the ISO-8601 instant form that Instant.parse
                    // accepts, a UTC timestamp ending in Z.
                    Instant.parse(message.payload.timestamp)
                } catch (e: DateTimeParseException) {
                    // The first failure is logged even when the fallback below then succeeds, so a
                    // single message can log one or two errors.
                    ErrorLogger.log(e)
                    // The fallback reads RFC-1123-style text: weekday, day, month name, year, time
                    // and zone. The English locale is needed because the day and month names must
                    // match English text whatever the device locale. If this parse also fails, the
                    // failure is logged and the summary row is not shown.
                    val inputFormat = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH)
                    try {
                        ZonedDateTime.parse(message.payload.timestamp, inputFormat).toInstant()
                    } catch (e2: DateTimeParseException) {
                        ErrorLogger.log(e2)
                        null
                    }
                }
                // When the timestamp cannot be read, nothing is drawn for this message. The
                // summary text goes in through the tradeName parameter.
                if (instant != null) RequestTranscriptionSummaryItemRow(
                    instant = instant,
                    tradeName = message.payload.summary
                )
            }

            is ReviewMessage -> CreateReviewContent(message)
            is PaymentMessage -> PaymentItemRow(message, tradeName, sendMessage)
            is SmartMessageType -> if (message.title == null) SmartMessageWithButtons(message, sendMessage)
            else tradeAcceptedTitle(null)

            is ServiceOpportunityCompletedMessage -> CompletionContent(
                message = message,
                tradeName = container.messageText,
                onSendMessage = sendMessage
            )
        }
    }
}
