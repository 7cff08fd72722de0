/*
 * Builds the withdraw-request flow in Compose: a scaffold with a back-arrow top bar hosts a screen
 * where the user picks a withdraw reason, may type a custom one, and confirms in a bottom sheet.
 * Data comes down as WithdrawRequestState, which holds the details, a DataState, and one-shot
 * navigation and message events. Reason submission and retries go back through onUserInteraction,
 * while back navigation and the snackbar use their own callbacks. The screen holds its own UI
 * state in saveable state: the selected reason, the typed text and whether the sheet is open. A
 * separate composable renders full-size error content with a retry action.
 */
package app.job.withdraw

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.job.WithdrawReason
import com.ralravan.consumer.core.model.job.WithdrawRequestDetails
import com.ralravan.frontendanalytics.WithdrawRequestActionTraderWithdrawReasons
import com.ralravan.frontendanalytics.WithdrawRequestDecline
import app.mirotra.DisputeReasonSelector
import components.ErrorStateContent
import components.stringRes
import compose.LocalAnalyticsManager
import compose.scaffoldWindowInsets
import dimens.horizontalMargin
import effects.EventEffect
import app.error.ErrorStateNetwork
import app.error.ErrorStateUnknown
import failures.WithdrawFailureContent
import kotlinx.coroutines.launch
import app.ui.components2.SelectionRadioItem
import sheets.WithdrawRequestConfirmation
import app.analytics.events.WithdrawRequestActionTraderWithdrawReasonsEvent
import app.analytics.events.WithdrawRequestDeclineEvent
import app.withdraw.DataState
import app.withdraw.ErrorState
import withdraw.Failure
import app.withdraw.GenericErrorState
import app.withdraw.NetworkErrorState
import app.withdraw.Submitting
import app.withdraw.WithdrawRequestState

// Sample reasons; the last one asks for a custom reason.
private val previewReasons = List(5) { index ->
    WithdrawReason(index.toString(), "Withdraw reason ${index + 1}", index + 1 == 5)
}

/**
 * Submit only opens the confirmation sheet, and WithdrawRequested is sent only when the sheet
 * reports its submit action. Analytics are recorded when the screen first appears and when the
 * sheet is cancelled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun WithdrawRequestScreen(
    details: WithdrawRequestDetails,
    state: DataState,
    onUserInteraction: (userInteraction: UserInteraction) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val analyticsManager = LocalAnalyticsManager.current
    // While a submission is in progress, both the selector and the Submit button are disabled.
    val isLoading = state is Submitting
    val reasons = state.items
    // rememberSaveable keeps the selection and the typed text across recreation; the reason starts
    // unselected and the text starts empty.
    val selectedReasonState = rememberSaveable { mutableStateOf<WithdrawReason?>(null) }
    val selectedReason by selectedReasonState
    val anotherReasonState = rememberSaveable { mutableStateOf("") }
    val anotherReason by anotherReasonState
    // A custom reason needs non-whitespace text before it can be submitted. For example, a custom
    // reason with "  " gives false, a normal reason gives true whatever the text, and no selection
    // gives false.
    val canSubmit = remember(selectedReason, anotherReason) {
        derivedStateOf {
            selectedReason?.let { reason -> !reason.customReason || anotherReason.isNotBlank() } ?: false
        }
    }
    // skipPartiallyExpanded opens the confirmation sheet straight to full height.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Saved so that an open confirmation sheet is shown again after recreation.
    val showSubmitDialogState = rememberSaveable { mutableStateOf(false) }
    val showSubmitDialog by showSubmitDialogState
    // Track that the withdraw reasons were shown
    LaunchedEffect(Unit) {
        analyticsManager.trackEvent(
            event = WithdrawRequestActionTraderWithdrawReasonsEvent(
                extraParams = WithdrawRequestActionTraderWithdrawReasons(
                    jobId = details.jobId, tradeId = details.tradeId
                )
            )
        )
    }
    // navigationBarsPadding keeps the Submit button clear of the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .animateContentSize()
    ) {
        // weight(1f) gives the selector all the height the button leaves, which pins the button to
        // the bottom. The selected item is built from the same three fields as the list entries.
        // The as? cast sets the selection to null for any value that is not a WithdrawReason.
        DisputeReasonSelector(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .animateContentSize(),
            items = reasons.map { reason ->
                SelectionRadioItem(
                    value = reason,
                    text = reason.reason,
                    additionalInfo = reason.customReason
                )
            },
            selectedItem = selectedReason?.let { reason ->
                SelectionRadioItem(
                    value = reason,
                    text = reason.reason,
                    additionalInfo = reason.customReason
                )
            },
            reasonInfoInputText = anotherReason,
            isEnabled = !isLoading,
            titleRes = R.string.withdraw_request_heading,
            descriptionRes = R.string.withdraw_request_body,
            additionalInfoLabelRes = R.string.withdraw_request_additional_info_hint,
            onReasonSelected = { reason ->
                selectedReasonState.value = reason as? WithdrawReason
            },
            onReasonInfoInputChanged = { text ->
                anotherReasonState.value = text
            }
        )
        Surface {
            // Enabled only when canSubmit holds and nothing is submitting; clicking it only opens
            // the confirmation sheet.
            Button(
                onClick = {
                    showSubmitDialogState.value = true
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = canSubmit.value && !isLoading,
            ) {
                Text(text = stringRes(R.string.button_submit))
            }
        }
    }
    // Only onSubmitApproveDialog clears the sheet flag. onCancel only records the decline event,
    // and onSubmitActionReceived only sends the request. The typed text is sent even when the
    // chosen reason is not custom, and nothing is sent if no reason is selected.
    if (showSubmitDialog) {
        WithdrawRequestConfirmation(
            sheetState = bottomSheetState,
            details = details,
            onSubmitActionReceived = {
                selectedReason?.let { reason ->
                    onUserInteraction(UserInteraction.WithdrawRequested(reason, anotherReason))
                }
            },
            onCancel = {
                coroutineScope.launch {
                    analyticsManager.trackEvent(
                        event = WithdrawRequestDeclineEvent(
                            extraParams = WithdrawRequestDecline(
                                tradeId = details.tradeId, jobId = details.jobId
                            )
                        )
                    )
                }
            },
            onSubmitApproveDialog = {
                showSubmitDialogState.value = false
            },
        )
    }
    // This is emitted after the column, so inside the scaffold's Box it is drawn on top of the
    // picker.
    if (state is Failure) {
        WithdrawFailureContent(state, onUserInteraction)
    }
}

/**
 * Fills the space with scrollable error content, and both variants send Retry. BiasAlignment(0f,
 * -0.2f) centres the content horizontally and sets it slightly above the vertical centre: with
 * 1000 px of free height, its top sits at (1 - 0.2) / 2 × 1000 = 400 px.
 */
@Composable
fun WithdrawBottomBar(
    state: ErrorState,
    onUserInteraction: (userInteraction: UserInteraction) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = horizontalMargin())
            .verticalScroll(rememberScrollState()),
        contentAlignment = BiasAlignment(0f, -0.2f),
    ) {
        // This when is used as a value, so it must cover every ErrorState; a new ErrorState case
        // needs a branch here.
        val errorState = when (state) {
            GenericErrorState -> ErrorStateUnknown(
                onAction = { onUserInteraction(UserInteraction.Retry) },
            )

            NetworkErrorState -> ErrorStateNetwork(
                onAction = { onUserInteraction(UserInteraction.Retry) },
            )
        }
        ErrorStateContent(errorState)
    }
}

/**
 * The back arrow calls navigateUp(false), while a navigation event calls navigateUp(true).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WithdrawScreenScaffold(
    state: WithdrawRequestState,
    navigateUp: (withdrawn: Boolean) -> Unit,
    showMainSnackBar: (message: String) -> Unit,
    onUserInteraction: (userInteraction: UserInteraction) -> Unit,
    onNavigationConsumed: (String) -> Unit,
    onMessageConsumed: (String) -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(text = stringRes(R.string.withdraw_request_title)) },
                navigationIcon = {
                    IconButton(onClick = { navigateUp(false) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        contentWindowInsets = scaffoldWindowInsets(),
        content = { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // innerPadding keeps the screen below the top bar.
                WithdrawRequestScreen(
                    details = state.details,
                    state = state.dataState,
                    onUserInteraction = onUserInteraction,
                )
            }
        },
    )

    // The handler ignores the event's value and always reports a completed withdraw.
    EventEffect(
        nextAction = state.navigation,
        onActionConsumed = onNavigationConsumed,
        handler = { navigateUp(true) },
    )

    // The string is resolved during composition and reused by the handler, so the snackbar always
    // shows this fixed text whatever the message event carries.
    val confirmedMessage = stringRes(R.string.withdrawn_request_confirmed_message)
    EventEffect(
        nextAction = state.message,
        onActionConsumed = onMessageConsumed,
        handler = { showMainSnackBar(confirmedMessage) },
    )
}
