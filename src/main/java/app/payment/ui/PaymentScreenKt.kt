/*
 * Builds the payment screen in Compose, from the route with its top bar down to the payment card
 * and its action button. PaymentRoute picks between a placeholder layout, shown while the first
 * load is running, and the real details once state has loaded, and wraps both in a pull-to-refresh
 * container. User actions leave the screen as PaymentPageAction values through the onAction
 * callbacks. Navigation and snackbar events travel the other way: they come from the page state
 * and go to the caller's callbacks. PaymentErrorContent turns each PaymentError into an ErrorState
 * whose retry sends PaymentPageAction.Retry.
 */
package app.payment.ui

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import com.ralravan.consumer.core.model.payment.PaymentRequestDetails
import components.ErrorView
import dimens.screenHorizontalPadding
import errors.ErrorState
import events.CollectEvent
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import mapping.toPaymentStatus
import checkout.payment.DiscountState
import paymentstate.PaymentError
import paymentstate.PaymentPageState
import preview.DiscountPreviewData
import preview.PaymentPreviewData
import routing.MutableNavigationState
import theme.LocalIsSmallLayout
import theme.SmallLayoutProvider

/**
 * Fixed sample details that the placeholder draws while real data is loading, passed positionally
 * in the constructor's order; ISO_DATE_TIME accepts the full timestamp with zone, but LocalDate
 * keeps only the date part.
 */
private val previewDetails = PaymentRequestDetails(
    "paymentId",
    "PAYMENT_PENDING".toPaymentStatus(),
    PaymentPreviewData.amount,
    PaymentPreviewData.tradeAmount,
    PaymentPreviewData.ralravanAmount,
    PaymentPreviewData.discountAmount,
    listOf(PaymentPreviewData.discount),
    emptyList(),
    LocalDate.parse(
        "2024-09-30T23:59:59Z",
        DateTimeFormatter.ISO_DATE_TIME,
    ),
    "Some job description",
    "Some reference",
    "jobId",
    12345L.toString(),
    "Some trade",
    "customer@example.com",
    "https://payment.example.com/complete-payment/12345abcde",
    null,
)

private val previewDiscountState = DiscountState(
    isExpanded = true,
    discount = DiscountPreviewData.createDiscount(),
)

/**
 * Lays out the payment card above an optional pinned button; the showFooter and title defaults let
 * callers omit them, unlike PaymentDetailsScreen.
 */
@Composable
fun PaymentDetailsContent(
    details: PaymentRequestDetails,
    showOptionalSection: Boolean,
    showHeader: Boolean,
    showFooter: Boolean = false,
    title: String? = null,
    onAction: (PaymentPageAction) -> Unit,
) {
    // In a small layout, list scrolling is turned off and the payment button is left out, so the
    // card alone is drawn.
    val isSmallLayout = LocalIsSmallLayout.current
    // Focus manager is read here in composable scope so that the button's click handler can clear
    // focus.
    val focusManager = LocalFocusManager.current
    // imePadding lifts both the list and the button above the on-screen keyboard when it is shown.
    Column(modifier = Modifier.imePadding()) {
        // weight(1F) gives the list all the height the button does not use, so the button stays
        // pinned at the bottom while the card scrolls.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F),
            userScrollEnabled = !isSmallLayout,
        ) {
            // Single item: the whole card is one list entry, so scrolling moves the card as a
            // unit.
            item {
                PaymentCardDetails(
                    paymentData = details,
                    showOptionalSection = showOptionalSection,
                    showHeader = showHeader,
                    showFooter = showFooter,
                    screenTitle = title,
                    onAction = onAction,
                )
            }
        }
        // Same flag as userScrollEnabled above, so scrolling and the button are shown or hidden
        // together.
        if (!isSmallLayout) {
            Surface {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = "Make payment",
                    clickLabel = "Makes payment",
                ) {
                    // Focus is cleared before the action goes out, so a focused input gives up
                    // focus and the keyboard can close before payment starts.
                    focusManager.clearFocus()
                    onAction(PaymentPageAction.MakePayment)
                }
            }
        }
    }
}

/**
 * Pass-through to PaymentDetailsContent with every argument required.
 */
@Composable
fun PaymentDetailsScreen(
    details: PaymentRequestDetails,
    showOptionalSection: Boolean,
    showHeader: Boolean,
    showFooter: Boolean,
    title: String?,
    onAction: (PaymentPageAction) -> Unit,
) {
    PaymentDetailsContent(
        details = details,
        showOptionalSection = showOptionalSection,
        showHeader = showHeader,
        showFooter = showFooter,
        title = title,
        onAction = onAction,
    )
}

/**
 * Centres an error view horizontally inside a padded, vertically scrollable box, so long error
 * content can still scroll on short screens.
 */
@Composable
fun PaymentErrorContent(error: PaymentError, onAction: (PaymentPageAction) -> Unit) {
    // With BiasAlignment the vertical offset is half the free space times (1 + bias); for 500px of
    // free height, -0.2 puts the view at 200px from the top instead of 250px.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = screenHorizontalPadding())
            .verticalScroll(rememberScrollState()),
        // Slightly above the vertical centre
        contentAlignment = BiasAlignment(0F, -0.2F),
    ) {
        // The when has no else branch, so adding a PaymentError case will not compile until it is
        // mapped here.
        val errorState = when (error) {
            // Both error kinds retry in the same way, by sending PaymentPageAction.Retry.
            PaymentError.Generic -> ErrorState.Generic(onRetry = { onAction(PaymentPageAction.Retry) })
            PaymentError.Network -> ErrorState.Network(onRetry = { onAction(PaymentPageAction.Retry) })
        }
        ErrorView(errorState)
    }
}

// Shows the details layout filled with preview data while loading
@Composable
fun PaymentPlaceholder() {
    // Renders the ordinary details screen inside SmallLayoutProvider, so the layout reads
    // LocalIsSmallLayout from that provider instead of from the caller.
    SmallLayoutProvider {
        // onAction is a no-op, so any taps on the placeholder do nothing.
        PaymentDetailsScreen(
            details = previewDetails,
            showOptionalSection = true,
            showHeader = true,
            showFooter = false,
            title = null,
            onAction = {},
        )
    }
}

/**
 * Connects PaymentPageState to the UI: state fields choose what is drawn, user actions go to
 * onUserInteraction, and navigation and message events are collected and passed to the navigate
 * and snackbar callbacks.
 */
@Composable
fun PaymentRoute(
    state: PaymentPageState,
    navigation: MutableNavigationState<PaymentNavEvent, PaymentArgs>?,
    navigateToPaymentCheckout: (checkoutInfo: PaymentCheckoutInfo) -> Unit,
    navigateToPaymentSuccess: (serviceId: String) -> Unit,
    showMainSnackbar: (message: String) -> Unit,
    onUserInteraction: (PaymentPageAction) -> Unit,
    onNavigationConsumed: (PaymentNavEvent) -> Unit,
    onSnackMessageConsumed: (MessageState) -> Unit,
) {
    // Read in composable scope so that the snackbar handler below can resolve message text without
    // reading a composition local itself.
    val context = LocalContext.current
    // The top bar's back button uses a safe call, so when navigation is null the tap does nothing.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            val insetBehaviour = TopAppBarDefaults.windowInsets
            val windowInsetsPadding = rememberUpdatedState(insetBehaviour)
            TopBar(
                modifier = Modifier.windowInsetsPadding(windowInsetsPadding.value),
                title = "Payment for work",
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                ),
                navigationIcon = {
                    IconButton(onClick = { navigation?.navigateUp() }) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Go back",
                        )
                    }
                },
            )
        },
        content = { padding ->
            PullRefreshBox( // error and loading UI (overlaid)
                isRefreshing = state.isLoading,
                contentPadding = padding,
                onRefresh = { },
            ) {
                // Scaffold padding is applied here so the content clears the top bar.
                Box(modifier = Modifier.padding(padding)) {
                    // The pull-to-refresh is just for visual purposes
                    AnimatedContent(
                        modifier = Modifier
                            .fillMaxSize()
                            .clipToBounds(),
                        targetState = if (state.isInitialLoading) {
                            // While isInitialLoading is true the target is Lazy, so the
                            // placeholder is shown no matter what paymentRequestData holds.
                            MediatedValue.Lazy
                        } else {
                            // Once loading ends, the loaded data is wrapped as Eager, and
                            // AnimatedContent animates the change from placeholder to details.
                            MediatedValue.Eager(state.paymentRequestData)
                        },
                        label = "ITEM_LOADABILITY",
                    ) {
                        when (it) {
                            is MediatedValue.Eager -> {
                                // When loading has ended but there is no data, this branch draws
                                // nothing rather than the details screen.
                                val data = it.value ?: return@AnimatedContent
                                // Actions from the details screen are forwarded unchanged to
                                // onUserInteraction.
                                PaymentDetailsScreen(
                                    details = data,
                                    showOptionalSection = true,
                                    showHeader = true,
                                    showFooter = false,
                                    title = state.screenTitle,
                                    onAction = { action ->
                                        onUserInteraction(action)
                                    },
                                )
                            }

                            MediatedValue.Lazy -> {
                                // The placeholder reuses the details layout with sample data, so
                                // the layout keeps the same shape when the real data arrives.
                                PaymentPlaceholder()
                            }
                        }
                    }
                }
            }
        },
    )

    // non-essential other Compose components that are NOT part of this screen's hierarchy - e.g. snack bar
    state.navigationState.CollectEvent(onNavigationConsumed) { event ->
        when (event) {
            is PaymentNavEvent.Checkout -> navigateToPaymentCheckout(event.checkoutInfo)
            is PaymentNavEvent.Success -> navigateToPaymentSuccess(event.serviceId)
        }
    }

    // Each message is resolved to text with the context captured above and shown in the main
    // snackbar; onSnackMessageConsumed is passed in alongside the handler.
    state.messageState.CollectEvent(onSnackMessageConsumed) { message ->
        showMainSnackbar(message.text(context))
    }
}
