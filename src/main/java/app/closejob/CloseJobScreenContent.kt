/*
 * Draws the job-closing flow from a CloseJobUiState: a spinner while initial or loading, an error
 * panel, or the reason list with its continue button and confirm card. The chosen reason id, the
 * typed description, the confirm flag and the missing-reason flag live only in saveable local
 * state, so they survive recreation. The ViewModel learns of a choice only when continue calls
 * onCardClick, and only confirm calls onConfirm. Navigation events from formState are consumed
 * once and end in setResultAnNavigateUp, true or false.
 */
package app.closejob

import androidx.activity.compose.BackHandler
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
import androidx.compose.material3.Button
import androidx.compose.material3.Card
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.common2.ConsumeStateEvent
import app.error.ConversationState
import app.navigation.CloseJobUiState
import app.navigation.NavigateUpWithSuccess
import app.navigation.NavigateUpWithoutSuccess
import app.ui.compose.Navigation
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.job.WithdrawReason

/**
 * The close-job screen: the reasons offered (one to choose, with the user's own words where the
 * reason asks for them), then a confirm card before the job is closed. Continue with no reason
 * chosen asks for one and goes no further. The ViewModel's navigation events leave the screen,
 * with success (the job closed, its message shown) or without.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CloseJobScreenContent(
    closeJobUiState: CloseJobUiState,
    formState: Navigation,
    setResultAnNavigateUp: (Boolean) -> Unit,
    showSnackbar: (String) -> Unit,
    onCardClick: (WithdrawReason, String?) -> Unit,
    onShowConfirmCard: () -> Unit,
    onConfirm: () -> Unit,
    onNavigationConsumed: (Any) -> Unit,
) {
    // Read here in composition, because stringResource cannot be called inside the event callback,
    // which is not composable.
    val closedMessage = stringResource(R.string.close_a_job_success)
    // Each pending event is handled once; an event of neither kind falls through the when and does
    // nothing.
    ConsumeStateEvent<Any>(formState, onNavigationConsumed) { event ->
        when (event) {
            is NavigateUpWithSuccess -> {
                // The snackbar is asked for before the result is set and the screen leaves.
                showSnackbar(closedMessage)
                setResultAnNavigateUp(true)
            }
            is NavigateUpWithoutSuccess -> setResultAnNavigateUp(false)
        }
    }
    // Holds the reason's id rather than the reason, so a saved choice still matches after the
    // state is rebuilt; null means nothing chosen.
    var selectedId by rememberSaveable { mutableStateOf<String?>(null) }
    var description by rememberSaveable { mutableStateOf("") }
    var showConfirm by rememberSaveable { mutableStateOf(false) }
    // Set only by continue with nothing chosen, and cleared by picking any reason.
    var reasonMissing by rememberSaveable { mutableStateOf(false) }
    // Back first closes the confirm card; otherwise it is the screen's own back (onShowConfirmCard).
    BackHandler(enabled = showConfirm) { showConfirm = false }
    Scaffold(
        modifier = Modifier.fillMaxSize().testTag("CloseJobScreen"),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.close_job_title)) },
                navigationIcon = {
                    IconButton(
                        onClick = { if (showConfirm) showConfirm = false else onShowConfirmCard() },
                        modifier = Modifier.testTag("CloseJobBack"),
                    ) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        when (closeJobUiState) {
            // The local choices are declared above this when, so they are kept while the spinner
            // or error panel replaces the form.
            CloseJobUiState.Initial, CloseJobUiState.Loading -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.testTag("CloseJobLoading"))
            }
            is CloseJobUiState.Error -> CloseJobError(closeJobUiState.errorState, Modifier.padding(padding))
            is CloseJobUiState.Content -> Column(
                modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(stringResource(R.string.close_job_reason_heading), style = MaterialTheme.typography.titleMedium)
                closeJobUiState.reasons.forEach { reason ->
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .selectable(selected = reason.id == selectedId, role = Role.RadioButton) {
                                selectedId = reason.id
                                reasonMissing = false
                                // Changing the reason hides the card, as editing the description
                                // does, so the card only ever follows a continue made with the
                                // current choice and text.
                                showConfirm = false
                            }
                            .testTag("CloseJobReason"),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // onClick is null so taps go to the row's selectable, and the radio is not
                        // a second target.
                        RadioButton(selected = reason.id == selectedId, onClick = null)
                        Text(reason.reason, modifier = Modifier.padding(start = 12.dp))
                    }
                }
                // A saved id that no longer appears in reasons gives null, which the form treats
                // as nothing chosen.
                val chosen = closeJobUiState.reasons.firstOrNull { it.id == selectedId }
                // The field appears only for a reason asking for the user's words; the description
                // is kept when another reason is picked, and shows again if this one returns.
                if (chosen?.customReason == true) {
                    OutlinedTextField(
                        value = description,
                        onValueChange = {
                            description = it
                            showConfirm = false
                        },
                        label = { Text(stringResource(R.string.close_job_description_label)) },
                        modifier = Modifier.fillMaxWidth().testTag("CloseJobDescription"),
                    )
                }
                if (reasonMissing) {
                    Text(
                        stringResource(R.string.close_job_reason_missing),
                        color = MaterialTheme.colorScheme.error,
                        modifier = Modifier.testTag("CloseJobReasonMissing"),
                    )
                }
                Button(
                    onClick = {
                        if (chosen == null) {
                            reasonMissing = true
                        } else {
                            // The description is trimmed and sent only for a custom reason with
                            // text left: "  Moved house " gives "Moved house", while whitespace
                            // alone, or any non-custom reason, gives null.
                            onCardClick(chosen, description.trim().takeIf { chosen.customReason && it.isNotEmpty() })
                            // The card opens right after onCardClick returns, whether or not the
                            // ViewModel has acted on it yet.
                            showConfirm = true
                        }
                    },
                    enabled = !closeJobUiState.isSubmitting,
                    modifier = Modifier.fillMaxWidth().testTag("CloseJobContinue"),
                ) { Text(stringResource(R.string.close_job_continue)) }
                // The card stays open until cancel, back, or a change to the reason or text hides
                // it.
                if (showConfirm) {
                    Card(Modifier.fillMaxWidth().testTag("CloseJobConfirmCard")) {
                        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text(stringResource(R.string.close_job_confirm_heading), style = MaterialTheme.typography.titleMedium)
                            Text(stringResource(R.string.close_job_confirm_body))
                            // Like continue, confirm is disabled while isSubmitting, so a second
                            // tap during a submission does nothing.
                            Button(
                                onClick = onConfirm,
                                enabled = !closeJobUiState.isSubmitting,
                                modifier = Modifier.fillMaxWidth().testTag("CloseJobConfirm"),
                            ) { Text(stringResource(R.string.close_job_confirm_button)) }
                            // Cancel only hides the card; the chosen reason and description stay
                            // as they were.
                            TextButton(onClick = { showConfirm = false }, modifier = Modifier.fillMaxWidth()) {
                                Text(stringResource(R.string.common_cancel))
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The error of loading the reasons or of closing: its texts and its buttons (retry, dismiss). */
@Composable
private fun CloseJobError(errorState: ConversationState, modifier: Modifier) {
    // The modifier passed in carries the scaffold's padding, so the panel is centred in the space
    // below the top bar.
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp).testTag("CloseJobError"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
    ) {
        Text(stringResource(errorState.titleRes), style = MaterialTheme.typography.titleMedium)
        errorState.descriptionRes?.let { Text(stringResource(it)) }
        // Each action button appears only when the error state gives its config; a missing
        // description is left out.
        errorState.primaryButtonConfig?.let { Button(onClick = it.onClick) { Text(stringResource(it.labelRes)) } }
        errorState.secondaryButtonConfig?.let { TextButton(onClick = it.onClick) { Text(stringResource(it.labelRes)) } }
        // The close button is always shown and calls the state's onDismiss.
        TextButton(onClick = errorState.onDismiss) { Text(stringResource(R.string.common_close)) }
    }
}
