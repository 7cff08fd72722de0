package app.poll.ui

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import app.chat.call.CallLauncher
import app.navigation.Navigator
import app.ui.state.DialNumber
import app.ui.state.NavigateBack
import app.ui.state.NavigateToCalendar
import app.ui.state.NavigateToCall
import app.ui.state.NavigateToPaymentComplete
import app.ui.state.NavigateToPaymentRequest
import app.ui.state.NavigateToReviewTrade
import app.ui.state.NavigateToSolmeRex
import app.ui.state.NavigateToWebPage
import app.ui.state.NavigateToWithdrawRequest
import app.ui.state.NavigationEvent
import com.ralravan.consumer.core.model.call.CallParams

/**
 * Carries out one navigation event of the conversation: back, the screens the graph gives it a
 * function for, the phone's dialer and calendar; a web page goes to [onNavigationRequest].
 */
internal fun handleConversationNavigation(
    navigation: NavigationEvent,
    callLauncher: CallLauncher,
    navigateToPaymentRequest: (String) -> Unit,
    navigateToPaymentComplete: (String, String) -> Unit,
    navigator: Navigator?,
    navigateToWithdrawRequest: (com.ralravan.consumer.core.model.job.WithdrawRequestDetails) -> Unit,
    navigateToSolmeRex: (String, String) -> Unit,
    context: Context,
    navigateToReviewTrade: (String, String, String) -> Unit,
    navigateToCall: (CallParams.Outgoing) -> Unit,
    onNavigationRequest: ((String) -> Unit)?,
    navigateToBrisaRo: (belberio.PaymentConfirmation) -> Unit = {},
) {
    when (navigation) {
        is NavigateBack -> navigator?.navigateUp()
        is NavigateToPaymentRequest -> navigateToPaymentRequest(navigation.paymentId)
        is NavigateToPaymentComplete -> navigateToPaymentComplete(navigation.type.name, navigation.paymentId)
        is NavigateToWithdrawRequest -> navigateToWithdrawRequest(navigation.details)
        is NavigateToSolmeRex -> navigateToSolmeRex(navigation.tradeName, navigation.companyId.toString())
        is NavigateToReviewTrade ->
            navigateToReviewTrade(navigation.tradeUniqueName, navigation.jobId, navigation.categoryId.toString())
        is NavigateToCall -> navigateToCall(navigation.params)
        is DialNumber -> callLauncher.dial(navigation.number)
        is NavigateToCalendar -> addToCalendar(context, navigation)
        is NavigateToWebPage -> onNavigationRequest?.invoke(navigation.url)
        // A card check asked for in the chat (addInboxGraph's navigateToBrisaRo).
        is app.ui.state.NavigateToBrisaRo -> navigateToBrisaRo(navigation.params)
        else -> Unit
    }
}

/**
 * As NavigationActionHandler does for NavigateToCalendar: a new event in the
 * primary calendar (-1 when there is none) with the appointment's title, its start and end (ISO
 * instants, as the appointment carries them) and the device's time zone. With no calendar app the
 * error is only logged.
 */
internal fun addToCalendar(context: Context, event: NavigateToCalendar) {
    val startMillis = java.time.Instant.parse(event.startDate).toEpochMilli()
    val endMillis = java.time.Instant.parse(event.endDate).toEpochMilli()
    val intent = Intent(Intent.ACTION_INSERT).apply { data = CalendarContract.Events.CONTENT_URI }
    val cursor = context.contentResolver.query(
        CalendarContract.Calendars.CONTENT_URI,
        arrayOf(CalendarContract.Calendars._ID),
        "${CalendarContract.Calendars.IS_PRIMARY} = 1",
        null,
        null,
    )
    val calendarId = cursor?.use {
        if (it.moveToFirst()) it.getLong(it.getColumnIndexOrThrow(CalendarContract.Calendars._ID)) else -1L
    } ?: -1L
    intent.putExtra(CalendarContract.Events.CALENDAR_ID, calendarId)
        .putExtra(CalendarContract.Events.TITLE, event.title)
        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
        .putExtra(CalendarContract.Events.EVENT_TIMEZONE, java.util.Calendar.getInstance().timeZone.id)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: android.content.ActivityNotFoundException) {
        app.logging.ErrorLogger.logError("AddAppointmentToCalendarUseCase - Error: ${e.localizedMessage}")
    }
}
