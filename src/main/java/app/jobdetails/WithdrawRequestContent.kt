/*
 * Renders the withdraw-request screen from WithdrawViewModel's state, choosing a branch by the
 * kind of `ui`. A DataState shows the selectable reasons, an ErrorState shows a full-screen error
 * with retry, and anything else shows a spinner. The chosen reason id, the custom words and the
 * dialog flag live in rememberSaveable state in this composable, not in the view model. Submit
 * only opens the confirm dialog, whose confirm button invokes ReasonSubmitAction; that action
 * forwards ReviewFormEvent values to viewModel.onUserInteraction. Navigation and message events
 * from the state are handled in two LaunchedEffects, and each event is reported as consumed before
 * it closes the screen or shows the snackbar.
 */
package app.jobdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.compose.LocalAnalytics
import app.analytics.events.WithdrawRequestDeclineEvent
import app.di6.WithdrawViewModel
import app.job.withdraw.ReasonSubmitAction
import app.withdraw.DataState
import app.withdraw.ExtendedDataState
import app.withdraw.ReviewFormField
import app.withdraw.ReviewFormFieldEdit
import app.withdraw.Submitting
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.job.WithdrawReason
import com.ralravan.frontendanalytics.WithdrawRequestDecline
import kotlinx.coroutines.launch
import reason.state.ReviewFormClose
import reason.state.ReviewFormDraft
import reason.state.ReviewFormEvent

/**
 * The withdraw-request screen on WithdrawViewModel's state: the trade's reasons, a custom reason's
 * words, a confirm dialog; a failed submit shows its error over the reasons; reasons that did not
 * load show the generic or the network error with a retry. A withdrawn request calls [navigateUp]
 * with true and shows the confirmation on the main snackbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WithdrawRequestContent(
    viewModel: WithdrawViewModel,
    showMainSnackBar: (String) -> Unit,
    navigateUp: (withdrawn: Boolean) -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    // Copying state.ui into a local val lets the `is` checks below smart-cast it, and every branch
    // in this composition sees the same value.
    val ui = state.ui
    // Holds the id of the tapped reason and stays null until the user taps one. If a reloaded list
    // lacks that id, `reason` becomes null and Submit turns off.
    var selected by rememberSaveable { mutableStateOf<String?>(null) }
    // Kept as the MutableState holder itself because ReasonSubmitAction takes the holder. The next
    // line delegates `words` to the same object, so the text field and the action share one value.
    val wordsState = rememberSaveable { mutableStateOf("") }
    var words by wordsState
    // True only between a Submit tap and the dialog's confirm, cancel or dismissal.
    var confirming by rememberSaveable { mutableStateOf(false) }
    val analyticsManager = LocalAnalytics.current
    // The decline tracking runs in this scope, so it is cancelled if the screen leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    Scaffold(
        modifier = Modifier.fillMaxSize().testTag("WithdrawRequestScreen"),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.withdraw_request_title)) },
                navigationIcon = {
                    IconButton(onClick = { navigateUp(false) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        val modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)
        if (ui is DataState) {
            @Suppress("UNCHECKED_CAST")
            val reasons = ui.items as List<WithdrawReason>
            // The reason is looked up by id on each composition, not stored. A null selection and
            // an id missing from the current list both give null, which hides the custom field and
            // the dialog.
            val reason = reasons.firstOrNull { it.id == selected }
            // A reason must be chosen, and a custom one needs the user's words.
            val canSubmit = reason != null && (!reason.customReason || words.isNotBlank())
            Column(modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.withdraw_request_heading), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.withdraw_request_body))
                Text(state.requestDetails.tradeName)
                // The whole row is the click target. Taps are ignored while Submitting, so the
                // choice cannot change during a submit.
                reasons.forEach { item ->
                    Row(
                        Modifier.fillMaxWidth().selectable(item.id == selected, enabled = ui !is Submitting) { selected = item.id },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // onClick is null so the radio does not take clicks of its own; the row's
                        // selectable handles them.
                        RadioButton(selected = item.id == selected, onClick = null)
                        Text(item.reason, modifier = Modifier.padding(start = 8.dp))
                    }
                }
                // Compared with true because `reason` may be null.
                if (reason?.customReason == true) {
                    // `words` is not cleared when another reason is picked, so switching back to a
                    // custom reason shows the earlier text.
                    OutlinedTextField(
                        value = words,
                        onValueChange = { words = it },
                        label = { Text(stringResource(R.string.withdraw_request_additional_info_hint)) },
                        modifier = Modifier.fillMaxWidth().testTag("WithdrawReasonWords"),
                    )
                }
                if (ui is ExtendedDataState) {
                    // The submit failed: the reasons stay; going back to them clears the error.
                    Text(stringResource(R.string.connection_lost_error_generic), color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("WithdrawError"))
                    // This sends ReviewFormDraft instead of submitting again. The user must tap
                    // Submit once more, since Submit stays disabled while the error state holds.
                    TextButton(onClick = { viewModel.onUserInteraction(ReviewFormDraft) }) { Text(stringResource(R.string.job_details_retry_button)) }
                }
                // Submit only opens the dialog. Nothing reaches the view model until the dialog is
                // confirmed.
                Button(
                    onClick = { confirming = true },
                    enabled = canSubmit && ui !is Submitting && ui !is ExtendedDataState,
                    modifier = Modifier.fillMaxWidth().testTag("WithdrawSubmit"),
                ) {
                    Text(stringResource(R.string.button_submit))
                }
            }
            // The dialog needs both the flag and a resolved reason, because ReasonSubmitAction is
            // built from that reason.
            if (confirming && reason != null) {
                AlertDialog(
                    onDismissRequest = { confirming = false },
                    title = { Text(stringResource(R.string.withdraw_request_confirm_heading)) },
                    text = { Text(stringResource(R.string.withdraw_request_confirm_body)) },
                    confirmButton = {
                        TextButton(onClick = {
                            confirming = false
                            // The confirm action: a custom reason carries the user's words.
                            ReasonSubmitAction(mutableStateOf(reason), { event: Any? -> viewModel.onUserInteraction(event as ReviewFormEvent) }, wordsState).invoke()
                        }, modifier = Modifier.testTag("WithdrawConfirm")) { Text(stringResource(R.string.withdraw_request_confirm_button)) }
                    },
                    dismissButton = {
                        TextButton(onClick = {
                            confirming = false
                            // Tracked as the confirmation sheet's cancel.
                            val details = state.requestDetails
                            coroutineScope.launch { analyticsManager.track(WithdrawRequestDeclineEvent(extraParams = WithdrawRequestDecline(details.jobId, details.tradeId))) }
                        }, modifier = Modifier.testTag("WithdrawCancel")) { Text(stringResource(R.string.cancel)) }
                    },
                )
            }
        } else if (ui is app.withdraw.ErrorState) {
            // The bottom bar: the generic error's texts or the network one's, each retrying.
            Column(modifier.testTag("WithdrawReasonsError"), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                // Both error views share this one retry, which sends ReviewFormClose to the view
                // model.
                val retry = { viewModel.onUserInteraction(ReviewFormClose) }
                // The unknown-error view appears only when ui equals GenericErrorState.INSTANCE.
                // Every other ErrorState gets the network view.
                app.ui.shared.ErrorStateView(if (ui == app.withdraw.GenericErrorState.INSTANCE) app.error.ErrorStateUnknown(onRetryClick = retry) else app.error.ErrorStateNetwork(onRetryClick = retry))
            }
        } else {
            // Any other ui, including the state before the first load, shows only a spinner.
            Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the effect below.
    val confirmed = stringResource(R.string.withdrawn_request_confirmed_message)
    // Keyed on the navigation holder, so the effect restarts when a new one arrives. Each event is
    // reported as consumed before navigateUp(true) closes the screen.
    LaunchedEffect(state.navigation) {
        state.navigation.events.forEach { event ->
            viewModel.onNavigationConsumed(event as ReviewFormField)
            navigateUp(true)
        }
    }
    // Each message event is reported as consumed, then shows the fixed confirmation text; the
    // event's content is not read.
    LaunchedEffect(state.message) {
        state.message.events.forEach { event ->
            viewModel.onMessageConsumed(event as ReviewFormFieldEdit)
            showMainSnackBar(confirmed)
        }
    }
}
