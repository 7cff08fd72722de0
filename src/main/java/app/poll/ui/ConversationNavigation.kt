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
    navigateToWithdrawRequest: (String) -> Unit,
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
        is NavigateToWithdrawRequest -> navigateToWithdrawRequest(navigation.details.jobId)
        is NavigateToSolmeRex -> navigateToSolmeRex(navigation.tradeName, navigation.companyId.toString())
        is NavigateToReviewTrade ->
            navigateToReviewTrade(navigation.tradeUniqueName, navigation.jobId, navigation.categoryId.toString())
        is NavigateToCall -> navigateToCall(navigation.params)
        is DialNumber -> callLauncher.dial(navigation.number)
        is NavigateToCalendar -> context.startActivity(
            Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, navigation.title)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
        is NavigateToWebPage -> onNavigationRequest?.invoke(navigation.url)
        // BrisaRo part: a card check asked for in the chat (addInboxGraph's navigateToBrisaRo).
        is app.ui.state.NavigateToBrisaRo -> navigateToBrisaRo(navigation.params)
        else -> Unit
    }
}
