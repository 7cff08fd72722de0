/*
 * Renders the consumer's own profile from ProfileEditViewModel's state and lets the user edit the
 * display name and anonymous flag in a dialog. The screen collects uiState and branches on
 * state.source: a DetailsContent shows the profile, the Network and Generic markers show their
 * messages, and anything else shows a spinner. A local editing flag opens EditDisplayNameSheet,
 * which seeds its fields from the profile and calls the view model's update methods on save.
 * SaveError merges the pending events of the profile and settings updates and shows at most one
 * error line.
 */
package app.profile2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.model2.ConsumerProfile
import app.profile.state.DetailsContent
import app.profile.state.Generic
import app.profile.state.Network
import com.ralravan.consumer.R
import event.StateEvent

/**
 * The signed-in consumer's own profile (ProfileRoute) on ProfileEditViewModel: the display name
 * with its edit action, and the edit sheet of the display name and the anonymous flag. Saved values
 * show once the profile has loaded again; a save that failed shows its error under the name.
 */
@Composable
fun ProfileEditScreen(onBack: () -> Unit, viewModel: ProfileEditViewModel = hiltViewModel()) {
    // Collection pauses while the lifecycle is below STARTED, so updates made in the background
    // show when the screen returns.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Held with remember rather than in the view model, so only this screen's taps open or close
    // the dialog.
    var editing by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp).testTag("ProfileEdit"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        IconButton(onClick = onBack, modifier = Modifier.testTag("ProfileEditBack")) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.common_navigate_up_button_content_description))
        }
        // Binding source lets the loaded branch read content through a smart cast; the else branch
        // catches every other source, including the state before the profile arrives.
        when (val source = state.source) {
            is DetailsContent -> {
                val profile = source.content
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null display name shows as empty text.
                    Text(profile.displayName.orEmpty(), modifier = Modifier.testTag("ProfileDisplayName"), style = MaterialTheme.typography.headlineSmall)
                    IconButton(onClick = { editing = true }, modifier = Modifier.testTag("EditDisplayName")) {
                        Icon(Icons.Filled.Edit, contentDescription = stringResource(R.string.consumer_profile_edit_display_name_content_description))
                    }
                }
                // An anonymous profile hides the member-since line; otherwise a null memberSince
                // fills the label's placeholder with empty text.
                if (profile.isAnonymous) {
                    Text(stringResource(R.string.profile_anonymous_subtitle), modifier = Modifier.testTag("ProfileAnonymous"))
                } else {
                    Text(stringResource(R.string.consumer_profile_member_since_label, profile.memberSince.orEmpty()))
                }
                // Sits inside the loaded branch, so save errors are hidden while the source is
                // anything other than a loaded profile.
                SaveError(state.profileResult, state.settingsResult)
                // onClose resets editing, which removes the dialog and drops its remembered
                // values; reopening seeds them again from the current profile.
                if (editing) EditDisplayNameSheet(profile, viewModel) { editing = false }
            }
            Network.INSTANCE -> Text(stringResource(R.string.general_network_error_message))
            Generic.INSTANCE -> Text(stringResource(R.string.general_generic_error_message))
            else -> CircularProgressIndicator(modifier = Modifier.testTag("ProfileEditLoading"))
        }
    }
}

/** A failed save of either call: no connection, or any other failure. */
@Composable
private fun SaveError(profileResult: StateEvent, settingsResult: StateEvent) {
    // Joins both queues so one check covers either call; for example, a network failure on the
    // settings call plus a generic one on the profile call shows only the network message, since
    // that branch is tested first.
    val events = profileResult.events + settingsResult.events
    when {
        Network.INSTANCE in events -> Text(stringResource(R.string.general_network_error_message), color = MaterialTheme.colorScheme.error)
        Generic.INSTANCE in events -> Text(stringResource(R.string.general_generic_error_message), color = MaterialTheme.colorScheme.error)
    }
}

/**
 * The edit sheet: the display name (a blank one cannot be saved) and the anonymous switch; Save
 * sends only what changed, each through its own call, and closes the sheet.
 */
@Composable
private fun EditDisplayNameSheet(profile: ConsumerProfile, viewModel: ProfileEditViewModel, onClose: () -> Unit) {
    // Seeded once per opening, so a profile that reloads while the dialog is open does not
    // overwrite what the user typed.
    var displayName by remember { mutableStateOf(profile.displayName.orEmpty()) }
    var anonymous by remember { mutableStateOf(profile.isAnonymous) }
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(stringResource(R.string.consumer_profile_edit_display_name_content_description)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // A blank value marks the field in error and disables Save; on Save the value is
                // trimmed before comparing, so " Ann " against a stored "Ann" sends no update.
                OutlinedTextField(
                    value = displayName,
                    onValueChange = { displayName = it },
                    modifier = Modifier.fillMaxWidth().testTag("DisplayNameField"),
                    isError = displayName.isBlank(),
                    supportingText = if (displayName.isBlank()) { { Text(stringResource(R.string.consumer_profile_edit_blank_name_validation_error)) } } else null,
                    singleLine = true,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.profile_anonymous_subtitle), modifier = Modifier.weight(1f))
                    // Changes only local state; the flag is sent on Save, and only when it differs
                    // from the profile's.
                    Switch(checked = anonymous, onCheckedChange = { anonymous = it }, modifier = Modifier.testTag("AnonymousSwitch"))
                }
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    if (displayName.trim() != profile.displayName) viewModel.updateDisplayName(displayName.trim())
                    if (anonymous != profile.isAnonymous) viewModel.updateAnonymous(anonymous)
                    onClose()
                },
                enabled = displayName.isNotBlank(),
                modifier = Modifier.testTag("SaveDisplayName"),
            ) { Text(stringResource(R.string.btn_save)) }
        },
        dismissButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.common_cancel)) } },
    )
}
