/*
 * Renders the payment request screen from PaymentRequestViewModel's state and handles the result
 * the checkout screen leaves on this back stack entry. The top composable reads that result from
 * the entry's SavedStateHandle and clears it. A paid result goes to payment complete; an unpaid
 * one reloads the request and flags it as unpaid. It then draws a spinner, an error with retry, or
 * the details column, depending on the state's uiState. The details column lays out the cost rows,
 * the optional discount form and Make payment, and launches view model work in viewModelScope so
 * that work outlives the composition.
 */
package paymentrequest.nav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import checkout.payment.DiscountErrorState
import checkout.payment.GenericErrorState
import checkout.payment.PaymentState
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.payment.PaymentAmount
import com.ralravan.consumer.feature.payment.paymentrequest.state.NetworkErrorUi
import com.ralravan.consumer.feature.payment.paymentrequest.state.PaymentUiLoading
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.launch
import paymentrequest.ApplyDiscountJob
import paymentrequest.PaymentRequestLoader
import paymentrequest.PaymentRequestViewModel

/** The key the checkout screen sets its result under on this screen's entry (setResultAndNavigateUp). */
const val PAYMENT_CHECKOUT_RESULT = "paymentCheckoutResult"

/**
 * The payment request screen. It shows PaymentRequestViewModel's state: the
 * request's amounts, the discount code (when the DISCOUNT_CODE flag is on, behind its "add a discount
 * code" row) applied or removed
 * through the view model's own jobs, and Make payment, which tracks going on to checkout
 * (onPaymentCheckoutStarted) and opens the hosted checkout. A paid
 * checkout result (PAYMENT_CHECKOUT_RESULT) goes on to payment complete; an unpaid one reads the
 * request again and keeps it open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentRequestRouteContent(
    viewModel: PaymentRequestViewModel,
    backStackEntry: NavBackStackEntry,
    navigateUp: () -> Unit,
    navigateToPaymentCheckout: (url: String, paymentId: String) -> Unit,
    navigateToPaymentComplete: (paymentId: String) -> Unit,
) {
    // Null until the checkout screen sets a Boolean under PAYMENT_CHECKOUT_RESULT, and null again
    // once the effect below clears it.
    val checkoutResult by backStackEntry.savedStateHandle.getStateFlow<Boolean?>(PAYMENT_CHECKOUT_RESULT, null).collectAsState()
    // Saveable, so the unpaid banner survives recreation. It is set from each result and is never
    // reset except by a later paid result.
    var unpaid by rememberSaveable { mutableStateOf(false) }
    // Keyed on the result, so the effect reruns whenever a new value arrives and also when the
    // value goes back to null.
    LaunchedEffect(checkoutResult) {
        val paid = checkoutResult ?: return@LaunchedEffect
        // Clearing the result makes the relaunch see null and stop. Without this, the stored true
        // or false would be handled again each time this entry's content re-enters composition,
        // for example after coming back to this screen.
        backStackEntry.savedStateHandle[PAYMENT_CHECKOUT_RESULT] = null
        unpaid = !paid
        // A paid result opens payment complete for the view model's requestId. An unpaid one
        // re-reads the request so its amounts and state are current.
        if (paid) navigateToPaymentComplete(viewModel.requestId) else viewModel.resetPaymentRequest()
    }
    val state by viewModel.state.collectAsState()
    Scaffold(
        modifier = Modifier.fillMaxSize().testTag("PaymentRequestScreen"),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.payment_request_title)) },
                navigationIcon = {
                    IconButton(onClick = navigateUp) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Go back")
                    }
                },
            )
        },
    ) { padding ->
        val modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)
        // Every PaymentState, including the discount error states checked further down, shows the
        // details. Anything that is neither PaymentState nor PaymentUiLoading is treated as an
        // error.
        when (val ui = state.uiState) {
            is PaymentState -> PaymentRequestDetailsColumn(ui, unpaid, viewModel, modifier, navigateToPaymentCheckout)
            PaymentUiLoading -> CircularProgressIndicator(modifier = modifier.testTag("PaymentRequestLoading"))
            else -> Column(modifier = modifier.testTag("PaymentRequestError")) {
                // Only NetworkErrorUi gets the connection message; any other error state gets the
                // generic text.
                Text(if (ui == NetworkErrorUi) "No internet connection" else "Something went wrong")
                // Retry uses the same reload as an unpaid checkout result.
                Button(onClick = { viewModel.resetPaymentRequest() }, modifier = Modifier.padding(top = 8.dp)) { Text("Retry") }
            }
        }
    }
}

/**
 * Draws one loaded request. The discount form's visibility and the typed code live here, so they
 * survive while the view model's state changes around them.
 */
@Composable
private fun PaymentRequestDetailsColumn(
    ui: PaymentState,
    unpaid: Boolean,
    viewModel: PaymentRequestViewModel,
    modifier: Modifier,
    navigateToPaymentCheckout: (url: String, paymentId: String) -> Unit,
) {
    val details = ui.paymentRequestDetails
    // The typed code is kept while the form is hidden and shown again, since this state belongs to
    // the column and not to the field.
    var code by rememberSaveable { mutableStateOf("") }
    // The column scrolls because the banner, cost rows, the discount form and the button can
    // outgrow the screen.
    Column(modifier = modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (unpaid) Text("Your payment was not completed", color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("PaymentNotCompleted"))
        Text(details.tradeName, style = MaterialTheme.typography.titleLarge)
        // Falls back to the job description when the job has no title.
        Text(details.jobTitle ?: details.jobDescription)
        Text(stringResource(R.string.payment_request_job_heading) + " " + details.jobNumber, style = MaterialTheme.typography.bodySmall)
        // The cost card as app/theme/ScreenLambda kind 8 draws it: its heading, labels and order.
        Text(stringResource(R.string.payment_request_cost_heading), style = MaterialTheme.typography.titleMedium)
        AmountRow(stringResource(R.string.payment_request_trade_amount_label), details.tradeAmount.formatted())
        // The discount row appears only for a positive amount. Its label takes the coupon code in
        // upper case, or an empty string when no discount object is set. For example, "save10"
        // with 5 GBP shows "SAVE10" and "-£5.00".
        if (details.discountAmount.value > 0) AmountRow(stringResource(R.string.payment_request_discount_amount_label, ui.discountState.discount?.couponCode.orEmpty().uppercase()), "-" + details.discountAmount.formatted())
        AmountRow(stringResource(R.string.payment_request_service_fee_amount_label), details.ralravanFee.formatted())
        AmountRow(stringResource(R.string.payment_request_total_amount_label), details.totalAmount.formatted(), Modifier.testTag("PaymentRequestTotal"))
        // The "add a discount code" row (PaymentDiscountSection) shows the field; opening it is tracked
        // (PaymentRequestUiHandler kind 1 reports only the opening, PaymentRequestLoader kind 1 tracks it).
        var couponFormVisible by rememberSaveable { mutableStateOf(false) }
        // The toggle appears only while the discount code flag is on.
        if (ui.discountState.isDiscountCodeEnabled) TextButton(
            onClick = {
                if (!couponFormVisible) viewModel.viewModelScope.launch { PaymentRequestLoader(viewModel, 1).run() }
                couponFormVisible = !couponFormVisible
            },
            modifier = Modifier.testTag("PaymentDiscountToggle"),
        ) { Text(stringResource(R.string.payment_add_a_discount_code)) }
        // Turning the flag off hides the form even while couponFormVisible is still true.
        if (ui.discountState.isDiscountCodeEnabled && couponFormVisible) {
            val applied = ui.discountState.discount
            // The applied row needs both the applied flag and a non-null discount. If either is
            // missing, the entry field shows instead.
            if (ui.isDiscountCodeApplied && applied != null) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(stringResource(R.string.payment_discount_code_applied))
                    // Runs in viewModelScope, so the removal continues even if this row leaves
                    // composition when the state changes.
                    TextButton(
                        onClick = { viewModel.viewModelScope.launch { PaymentRequestLoader(viewModel, 2).run() } },
                        modifier = Modifier.testTag("PaymentDiscountRemove"),
                    ) { Text("Remove") }
                }
            } else {
                // The text is kept exactly as typed, with no trimming or case change, and that is
                // the value passed to the apply jobs.
                OutlinedTextField(
                    value = code,
                    onValueChange = { code = it },
                    label = { Text(stringResource(R.string.payment_discount_code)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().testTag("PaymentDiscountCode"),
                )
                // Apply is enabled only for a code that is not blank, so "" and "   " both disable
                // it.
                Button(
                    onClick = {
                        viewModel.viewModelScope.launch {
                            // The two jobs run one after the other in the same coroutine, both
                            // with the code as it was when clicked.
                            ApplyDiscountJob(viewModel, code, 0).run()
                            ApplyDiscountJob(viewModel, code, 1).run()
                        }
                    },
                    enabled = code.isNotBlank(),
                    modifier = Modifier.testTag("PaymentDiscountApply"),
                ) { Text(stringResource(R.string.apply)) }
            }
            // These error texts appear only while the form is open. ui is still the PaymentState
            // here, and these subtypes carry the discount outcome.
            when (ui) {
                is DiscountErrorState -> Text(ui.errorMessage, color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("PaymentDiscountError"))
                is GenericErrorState -> Text("Something went wrong", color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("PaymentDiscountError"))
                else -> Unit
            }
        }
        // Tracking is launched and navigation happens at once, without waiting for
        // onPaymentCheckoutStarted to finish. Both use the details from this composition.
        Button(
            onClick = {
                viewModel.viewModelScope.launch { viewModel.onPaymentCheckoutStarted(details) }
                navigateToPaymentCheckout(details.paymentUrl, details.paymentRequestId)
            },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).testTag("PaymentMakePayment"),
        ) { Text(stringResource(R.string.payment_request_proceed_button)) }
    }
}

/**
 * Puts the label on the left and the amount on the right across the full width. The caller's
 * modifier, such as a test tag, is applied before fillMaxWidth.
 */
@Composable
private fun AmountRow(label: String, amount: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(amount)
    }
}

/** The amount in its currency, as "£90.00" for GBP. */
internal fun PaymentAmount.formatted(): String =
    NumberFormat.getCurrencyInstance(java.util.Locale.UK).apply { currency = Currency.getInstance(this@formatted.currency) }.format(value)
