/*
 * Renders the payment-complete screen in two modes, confirmation and receipt, from a state object.
 * PaymentCompleteScreen wraps the body in a Scaffold with a top bar and shows the error view when
 * state.error is set. Otherwise it hands the state's type and payment to PaymentCompleteSection,
 * which forwards them to PaymentCompleteContent. User actions leave as PaymentCompleteActionTypes
 * values through onUserInteraction, and history requests leave through onShowPaymentHistory. The
 * screen also passes state.navigation, onNavigationConsumed and a navigate lambda to
 * NavigationEffect. samplePayment and the one-argument PaymentCompleteContent overload render
 * fixed data under AppTheme without a live state.
 */
package app.payment.complete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.util.ToContent
import app.dimens.screenHorizontalPadding
import app.error.ErrorStateNetwork
import app.error.ErrorStateUnknown
import app.fixtures2.DiscountFixtures
import app.fixtures2.PaymentFixtures
import app.history.ShowPaymentHistoryAction
import app.navigation.NavigationEffect
import app.navigator.Navigator
import app.payment3.PaymentCompletedDetails
import app.placeholder.placeholder
import app.theme.AppTheme
import app.theme.LocalScrollDisabled
import app.typography.appTypography
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.payment.PaymentCompleteType
import f0.h2_2
import app.chat.compose3.e0_2
import java.time.Instant

/**
 * Fixed sample details passed by the one-argument PaymentCompleteContent overload; the last two
 * constructor arguments are null.
 */
val samplePayment: PaymentCompletedDetails = PaymentCompletedDetails(
    "paymentId",
    PaymentFixtures.largePayment,
    PaymentFixtures.mediumPayment,
    PaymentFixtures.smallPayment,
    PaymentFixtures.lowPayment,
    listOf(DiscountFixtures.testDiscount),
    Instant.parse("2024-09-30T23:59:59Z"),
    PaymentFixtures.testCard,
    "000085752257",
    "Some payment reference",
    "jobId",
    "Some job description",
    "Some trade",
    123456789L,
    "SomeTrade",
    "customer@example.com",
    null,
    null,
)

/**
 * The type decides several things: the outer column's modifier, the list's top padding (0.dp for
 * confirmation, 16.dp for receipt), the header's alignment and heading text, whether the receipt
 * body line appears, and whether the bottom bar is shown.
 */
@Composable
fun PaymentCompleteContent(
    type: PaymentCompleteType,
    payment: PaymentCompletedDetails,
    onUserInteraction: UserInteractionHandler<PaymentCompleteActionTypes>,
    onShowPaymentHistory: () -> Unit,
) {
    val contentModifier = e0_2.T(Modifier.fillMaxSize())
    Column(
        modifier = when (type) {
            PaymentCompleteType.CONFIRMATION -> h2_2.j(contentModifier)
            PaymentCompleteType.RECEIPT -> h2_2.i(contentModifier)
        },
    ) {
        // Read from the composition; when it is true, the list still lays out but ignores the
        // user's scroll gestures.
        val scrollDisabled = LocalScrollDisabled.current
        // weight(1f) gives the list only the height left after the bottom bar, so in confirmation
        // mode the bar stays pinned below the list instead of scrolling away with it.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            contentPadding = PaddingValues(
                start = screenHorizontalPadding(),
                top = if (type == PaymentCompleteType.CONFIRMATION) 0.dp else 16.dp,
                end = screenHorizontalPadding(),
                bottom = 16.dp,
            ),
            userScrollEnabled = !scrollDisabled,
        ) {
            // The header lambda is handed to the item builder together with the payment and
            // handler, so the mode-specific title is placed among the list items.
            paymentCompleteItems(
                payment = payment,
                onUserInteraction = onUserInteraction,
                header = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = if (type == PaymentCompleteType.RECEIPT) {
                            Alignment.Start
                        } else {
                            Alignment.CenterHorizontally
                        },
                    ) {
                        Text(
                            modifier = Modifier.placeholder(),
                            text = stringResource(
                                when (type) {
                                    PaymentCompleteType.CONFIRMATION -> R.string.payment_complete_confirmation_heading_title
                                    PaymentCompleteType.RECEIPT -> R.string.payment_complete_receipt_heading_title
                                },
                            ),
                            style = MaterialTheme.appTypography.heading,
                        )
                        // Receipt mode adds an explanatory body line under a start-aligned title,
                        // while confirmation shows only a centred title.
                        if (type == PaymentCompleteType.RECEIPT) {
                            Text(
                                modifier = Modifier.placeholder(),
                                text = stringResource(R.string.payment_complete_receipt_heading_body),
                                style = MaterialTheme.appTypography.body,
                            )
                        }
                    }
                },
            )
        }
        // Only confirmation mode gets the bottom bar with the history action, and receipt mode
        // renders no bar here.
        if (type == PaymentCompleteType.CONFIRMATION) {
            Surface {
                PaymentCompleteBottomBar(onClick = onShowPaymentHistory)
            }
        }
    }
}

/**
 * A pass-through, and the call compiles only because a ShowPaymentHistoryAction can be used where
 * a () -> Unit is expected.
 */
@Composable
fun PaymentCompleteSection(
    type: PaymentCompleteType,
    payment: PaymentCompletedDetails,
    onUserInteraction: UserInteractionHandler<PaymentCompleteActionTypes>,
    onShowPaymentHistory: ShowPaymentHistoryAction,
) {
    PaymentCompleteContent(type, payment, onUserInteraction, onShowPaymentHistory)
}

@Composable
fun PaymentCompleteErrorContent(
    error: ComposableContentErrorMessage,
    onUserInteraction: UserInteractionHandler<PaymentCompleteActionTypes>,
) {
    // BiasAlignment(0f, -0.2f) centres the error horizontally and lifts it slightly above the
    // vertical middle. verticalScroll keeps it reachable when the height is too small.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = screenHorizontalPadding())
            .verticalScroll(rememberScrollState()),
        contentAlignment = BiasAlignment(0f, -0.2f),
    ) {
        // Both branches send the same RETRY action and differ only in which error state is drawn.
        // Because the when is used as an expression, it must cover every error value.
        val errorState = when (error) {
            ComposableContentErrorMessage.Unknown ->
                ErrorStateUnknown(
                    onRetry = { onUserInteraction(PaymentCompleteActionTypes.RETRY) },
                )
            ComposableContentErrorMessage.NetworkError ->
                ErrorStateNetwork(
                    onRetry = { onUserInteraction(PaymentCompleteActionTypes.RETRY) },
                )
        }
        errorState.ToContent()
    }
}

/**
 * Preview-style overload that uses samplePayment with no-op handlers, so interactions and history
 * taps do nothing.
 */
@Composable
fun PaymentCompleteContent(type: PaymentCompleteType) {
    AppTheme {
        PaymentCompleteContent(
            type,
            samplePayment,
            {},
            {},
        )
    }
}

@Composable
fun PaymentCompleteScreen(
    state: PaymentCompleteState,
    onShowPaymentHistory: ShowPaymentHistoryAction,
    navigator: Navigator,
    onUserInteraction: UserInteractionHandler<PaymentCompleteActionTypes>,
    onNavigationConsumed: (PaymentCompleteNavigation) -> Unit,
) {
    // WindowInsets(0) stops the Scaffold from adding system-bar insets to innerPadding, so the
    // padding reflects only the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            PaymentCompleteTopBar(
                state = state,
                onShowPaymentHistory = onShowPaymentHistory,
            )
        },
        contentWindowInsets = WindowInsets(0),
    ) { innerPadding ->
        val error = state.error
        Box(modifier = Modifier.padding(innerPadding)) {
            // A non-null error replaces the whole payment body, so no details or bottom bar show
            // alongside it.
            if (error != null) {
                PaymentCompleteErrorContent(error, onUserInteraction)
            } else {
                PaymentCompleteSection(state.type, state.payment, onUserInteraction, onShowPaymentHistory)
            }
        }
    }
    // Placed outside the Scaffold, it runs on every composition of the screen whether or not an
    // error is shown.
    NavigationEffect(
        state.navigation,
        onNavigationConsumed,
        { destination -> navigator.navigate(destination) },
    )
}
