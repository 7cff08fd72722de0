package app.payment5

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
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.payment.PaymentCompleteViewModel
import com.ralravan.consumer.core.model.payment.PaymentCompleteType
import paymentstate.PaymentCompleteContent

/** Opens payment complete (MainNavGraph's navigateToPaymentComplete: a type, the payment's id and NavOptions). */
fun NavController.navigateToPaymentComplete(type: PaymentCompleteType, paymentId: String, navOptions: NavOptions? = null) {
    navigate(PaymentCompleteScreenRoute(type, paymentId), navOptions)
}

/**
 * Payments part: a WRITTEN stand-in for the first commit's PaymentCompleteScreen (this package's
 * PaymentCompleteScreenKt.kt calls a stateless screen, Navigator and CallbackAdapter that are not
 * in the dump), on PaymentCompleteViewModel's state: the paid payment's title and its button,
 * which goes on to review the trade (MainNavGraph's navigateToReviewTrade).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentCompleteRouteContent(
    viewModel: PaymentCompleteViewModel,
    navigateUp: () -> Unit,
    navigateToReviewTrade: (tradeIdentifier: String, jobId: String) -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    Scaffold(
        modifier = Modifier.fillMaxSize().testTag("PaymentCompleteScreen"),
        topBar = {
            TopAppBar(
                title = { Text(if (state.type == PaymentCompleteType.RECEIPT) "Receipt" else "Payment complete") },
                navigationIcon = {
                    IconButton(onClick = navigateUp) { Icon(Icons.Filled.Close, contentDescription = "Close") }
                },
            )
        },
    ) { padding ->
        val modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)
        when (val content = state.content) {
            is PaymentCompleteContent -> Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(content.title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.testTag("PaymentCompleteTitle"))
                Button(
                    onClick = {
                        // The trade to review is the completed payment's; an unreadable payment just goes back.
                        val payment = content.payment
                        if (payment == null) navigateUp() else navigateToReviewTrade(payment.tradeUniqueName, payment.jobId)
                    },
                    modifier = Modifier.fillMaxWidth().testTag("PaymentCompleteButton"),
                ) { Text(content.buttonText) }
            }
            else -> CircularProgressIndicator(modifier = modifier.testTag("PaymentCompleteLoading"))
        }
    }
}
