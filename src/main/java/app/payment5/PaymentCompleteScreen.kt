package app.payment5

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.analytics.compose.LocalAnalytics
import app.flow2.CallbackAdapter
import app.navigation7.Navigator
import app.payment4.PaymentLinkAnalyticsJob
import app.review.action.LeaveReviewSelected
import app.review.action.RetrySelected
import app.review.action.ReviewAction
import com.ralravan.consumer.R
import kotlinx.coroutines.launch
import com.ralravan.consumer.core.model.payment.PaymentCompleteType
import paymentstate.PaymentCompleteContent
import paymentstate.PaymentCompleteNavigation
import paymentstate.PaymentCompleteUiState

/** Opens payment complete (MainNavGraph's navigateToPaymentComplete: a type, the payment's id and NavOptions). */
fun NavController.navigateToPaymentComplete(type: PaymentCompleteType, paymentId: String, navOptions: NavOptions? = null) {
    navigate(PaymentCompleteScreenRoute(type, paymentId), navOptions)
}

/**
 * The stateless payment complete screen that PaymentCompleteScreenKt.kt hands
 * PaymentCompleteViewModel's state and members to: the paid payment's title and its button, which
 * leaves a review of the trade (or reads the payment again when it could not be read), and the
 * service fee and FAQ buttons; the state's navigation goes on to the review form through
 * [callbacks].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentCompleteScreen(
    uiState: PaymentCompleteUiState,
    onNavigationIntent: Navigator,
    callbacks: CallbackAdapter,
    onUserInteraction: (ReviewAction) -> Unit,
    onNavigationConsumed: (PaymentCompleteNavigation) -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize().testTag("PaymentCompleteScreen"),
        topBar = {
            TopAppBar(
                title = { Text(if (uiState.type == PaymentCompleteType.RECEIPT) "Receipt" else "Payment complete") },
                navigationIcon = {
                    IconButton(onClick = { onNavigationIntent.navigateUp() }) { Icon(Icons.Filled.Close, contentDescription = "Close") }
                },
            )
        },
    ) { padding ->
        val modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)
        when (val content = uiState.content) {
            is PaymentCompleteContent -> Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(content.title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.testTag("PaymentCompleteTitle"))
                // Leaving a review shows PaymentCompleteBanner's label (app/payment4).
                Button(
                    onClick = { onUserInteraction(if (content.payment == null) RetrySelected.INSTANCE else LeaveReviewSelected.INSTANCE) },
                    modifier = Modifier.fillMaxWidth().testTag("PaymentCompleteButton"),
                ) { Text(if (content.payment == null) content.buttonText else stringResource(R.string.btn_leave_a_review)) }
                // The fee and FAQ buttons under a read payment (app/payment4/PaymentScreens.kt
                // renderPaymentComplete, no links in dark mode): each click only reports to analytics, tagged with the type.
                if (content.payment != null && !isSystemInDarkTheme()) {
                    val analytics = LocalAnalytics.current
                    val scope = rememberCoroutineScope()
                    TextButton(onClick = { scope.launch(block = PaymentLinkAnalyticsJob.serviceFee(analytics, uiState.type)) }, modifier = Modifier.testTag("PaymentCompleteServiceFee")) {
                        Text(stringResource(R.string.payment_request_service_fee_button))
                    }
                    Text(stringResource(R.string.payment_complete_something_wrong_header))
                    TextButton(onClick = { scope.launch(block = PaymentLinkAnalyticsJob.refundsFaq(analytics, uiState.type)) }, modifier = Modifier.testTag("PaymentCompleteFaqs")) {
                        Text(stringResource(R.string.payment_complete_faqs_button))
                    }
                }
            }
            else -> CircularProgressIndicator(modifier = modifier.testTag("PaymentCompleteLoading"))
        }
    }
    // Consumed first, so that the state no longer holds it when the screen comes back.
    val navigation = uiState.navigation
    LaunchedEffect(navigation) {
        if (navigation != null) {
            onNavigationConsumed(navigation)
            callbacks(navigation.tradeUniqueName, navigation.jobId)
        }
    }
}
