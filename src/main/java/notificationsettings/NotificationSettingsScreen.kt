/*
 * Draws the screen from the view model's state flow: a back-arrow top bar, an optional save-error
 * line, then a spinner, a signed-out message or the two preference groups. Each group lists one
 * row per toggle, with a label chosen by channel and a switch that reports the toggle's type back
 * to the view model. A switch's checked value comes only from state, so a tap moves the switch
 * only after onToggle has pushed the new choices into the flow.
 */
package notificationsettings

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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.notification.NotificationGroup
import app.notification.NotificationToggle
import app.notification.OptionalToggle
import app.ui.components.AppDivider
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import com.ralravan.consumer.core.model.notification.NotificationToggleType
import notificationstate.NotificationSettingsLoaded
import notificationstate.NotificationSettingsLoading
import notificationstate.NotificationSettingsSignedOut

/**
 * The notification settings screen on NotificationSettingsViewModel and the app's
 * NotificationSettings model: the job and the marketing groups, a switch a channel; a mandatory channel (job emails) shows on and cannot be
 * switched.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationSettingsScreen(viewModel: NotificationSettingsViewModel, onBack: () -> Unit) {
    // Collection pauses while the lifecycle is below STARTED. The first frame shows the flow's
    // current value, which is Loading until the stored user is read.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // UI tests find the screen by this tag.
    Scaffold(
        modifier = Modifier.testTag("NotificationSettingsScreen"),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.notification_settings_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The error line sits above the content, so after a refused save it shows next to the
            // restored choices. It goes away when the next save starts and resets the flag.
            if (state.saveFailed) {
                Text(stringResource(R.string.general_generic_error_message), color = MaterialTheme.colorScheme.error)
            }
            // The when covers every kind of content without an else branch, so a new content type
            // needs a branch here.
            when (val content = state.content) {
                NotificationSettingsLoading -> CircularProgressIndicator()
                NotificationSettingsSignedOut -> Text(stringResource(R.string.profile_anonymous_subtitle), modifier = Modifier.testTag("NotificationSettingsSignedOut"))
                is NotificationSettingsLoaded -> {
                    // settings is a computed property, rebuilt from jobPush and the marketing
                    // toggles on each read; each switch calls back into onToggle.
                    NotificationGroupSection(content.settings.jobGroup, viewModel::onToggle)
                    AppDivider()
                    NotificationGroupSection(content.settings.marketingGroup, viewModel::onToggle)
                }
            }
        }
    }
}

@Composable
private fun NotificationGroupSection(group: NotificationGroup, onToggle: (NotificationToggleType) -> Unit) {
    // Any topic other than JOBS gets the marketing title.
    Text(
        text = stringResource(if (group.topic == CommunicationPreferenceTopic.JOBS) R.string.job_notifications_title else R.string.marketing_preferences),
        style = MaterialTheme.typography.titleSmall,
    )
    // Rows follow the group's list order: job email then job push, or marketing email, SMS then
    // push, as NotificationSettingsLoaded builds them.
    group.settings.forEach { toggle ->
        val channel = channelOf(toggle)
        // Only an optional toggle names a type to switch; a mandatory one stays as it is.
        val toggleType = (toggle.toggle as? OptionalToggle)?.toggleType
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Any channel other than EMAIL or SMS, which here means PUSH, takes the push label.
            Text(
                text = stringResource(
                    when (channel) {
                        "EMAIL" -> R.string.notifications_email_label
                        "SMS" -> R.string.notifications_sms_label
                        else -> R.string.notifications_push_label
                    },
                ),
                modifier = Modifier.weight(1f),
            )
            // For a mandatory toggle, toggleType is null, so the switch is disabled and its
            // callback does nothing, while checked still shows the toggle's state. The tag reads,
            // for example, notification_MARKETING_SMS.
            Switch(
                checked = toggle.isEnabled,
                onCheckedChange = { if (toggleType != null) onToggle(toggleType) },
                enabled = toggleType != null,
                modifier = Modifier.testTag("notification_${group.topic.name}_$channel"),
            )
        }
    }
}

/**
 * Gives each toggle the channel key used for both its label and its test tag. The when has no else
 * branch, so a new toggle kind will not compile until it is added here.
 */
private fun channelOf(toggle: NotificationToggle): String = when (toggle) {
    // JobEmail carries no flag and is matched as a single object; the others are matched by type.
    NotificationToggle.JobEmail, is NotificationToggle.MarketingEmail -> "EMAIL"
    is NotificationToggle.MarketingSms -> "SMS"
    is NotificationToggle.JobPush, is NotificationToggle.MarketingPush -> "PUSH"
}
