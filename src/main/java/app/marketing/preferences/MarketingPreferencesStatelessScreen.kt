/*
 * Renders MarketingPreferencesState and turns taps into events for onUserInteraction, so nothing
 * here changes the toggles itself. Three keyed effects run beside the layout: one asks for the
 * permission, one shows a message, one navigates. Each takes one event, consumes it, then acts.
 * Until the state is Loaded only the title, description and a spinner show. Once it is Loaded, the
 * switches and the confirm button take over.
 */
package app.marketing.preferences

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.CustomTabsLauncher
import app.config.filter.UrlHandler
import app.gardarel.Loaded
import app.gardarel.MarketingPreferencesState
import app.gardarel.NavigateBack
import app.gardarel.NavigateToJobDescription
import app.gardarel.NavigateToValmeRen
import app.gardarel.NavigateToZendeNex
import app.notifications.settings.ConfirmSelected
import app.notifications.settings.NotificationPermissionResult
import app.notifications.settings.ToggleMarketingNotification
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.job.ValmeRenParams
import com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration
import com.ralravan.consumer.core.model.notification.NotificationToggleType
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.search.JobDescriptionParams

/**
 * The stateless marketing preferences screen that app/marketing/ui/MarketingPreferencesScreenKt.kt
 * calls: the email, push and SMS switches show the state's toggles and send
 * [ToggleMarketingNotification], the button sends [ConfirmSelected]; the state's navigation goes to
 * the callback it names and its messages to the main snackbar, each consumed. It asks the system
 * for POST_NOTIFICATIONS whenever the state raises `askForNotificationPermission` and answers
 * [NotificationPermissionResult] (CallbackRouter kind 8), and the push switch is enabled by
 * `notificationPermissionStateEnabled`, saying so when it is not. Under the switches, the privacy
 * notice: its link opens in a Custom Tab (UrlHandler kind 1).
 */
@Composable
fun MarketingPreferencesScreen(
    screenConfiguration: ScreenConfiguration,
    state: MarketingPreferencesState,
    onUserInteraction: (Any) -> Unit,
    showMainSnackbar: (String) -> Unit,
    navigateUp: () -> Unit,
    navigateToMainLanding: () -> Unit,
    navigateToJobDescription: (JobDescriptionParams) -> Unit,
    navigateToZendeNex: (SelectedCategory, Address, ImageObjects?, JobRequest) -> Unit,
    navigateToValmeRen: (ValmeRenParams) -> Unit,
    onNavigationConsumed: (Any) -> Unit,
    onMessageConsumed: (Any) -> Unit,
) {
    val context = LocalContext.current
    // Kind 1 opens the link in a Custom Tab built by the remembered launcher; it is called with
    // PRIVACY_NOTICE below.
    val onLinkClick = UrlHandler(CustomTabsLauncher.rememberLauncher(), 1)
    // The system's answer is ignored: NotificationPermissionResult goes out whether the user
    // granted or denied, so the handler must read the permission state itself.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onUserInteraction(NotificationPermissionResult) }
    val askForNotificationPermission = (state.ui as? Loaded)?.askForNotificationPermission == true
    // Keyed on the flag, so the request runs when it first becomes true and not again until it
    // drops to false and rises back. Recompositions while it stays true ask nothing.
    LaunchedEffect(askForNotificationPermission) {
        if (askForNotificationPermission) permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
    }
    // Only the first queued message is handled per key change, and each one shows the same generic
    // error text whatever its content. It is consumed before it is shown.
    LaunchedEffect(state.message) {
        val message = state.message.events.firstOrNull() ?: return@LaunchedEffect
        onMessageConsumed(message)
        showMainSnackbar(context.getString(R.string.something_went_wrong))
    }
    // The event is consumed before navigating, so a recomposition during the move cannot replay
    // it.
    LaunchedEffect(state.navigation) {
        val event = state.navigation.events.firstOrNull() ?: return@LaunchedEffect
        onNavigationConsumed(event)
        when (event) {
            is NavigateToValmeRen -> navigateToValmeRen(ValmeRenParams(event.jobId, event.trades, event.jobRequest, event.jobType))
            is NavigateToJobDescription -> navigateToJobDescription(event.params)
            is NavigateToZendeNex -> navigateToZendeNex(event.selectedCategory, event.address, event.imageObjects, event.jobRequest)
            // NavigateBack goes up. Any event not matched above, including the navigation to the
            // main landing, falls to navigateToMainLanding.
            NavigateBack.INSTANCE -> navigateUp()
            else -> navigateToMainLanding()
        }
    }
    Column(
        Modifier.fillMaxSize().padding(16.dp).testTag("MarketingPreferencesScreen"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.marketing_preferences), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.marketing_preferences_description), style = MaterialTheme.typography.bodyLarge)
        // Anything other than Loaded counts as loading: a spinner under the heading, and the
        // return skips the switches and the button.
        val ui = state.ui as? Loaded
        if (ui == null) {
            CircularProgressIndicator()
            return@Column
        }
        val toggles = ui.toggles
        // The Boolean the switch reports is dropped. Only the channel is sent, and the new checked
        // value arrives through the next state.
        ChannelSwitch(R.string.notifications_email_label, "MarketingEmail", toggles.email) { onUserInteraction(ToggleMarketingNotification(NotificationToggleType.Marketing.EMAIL)) }
        // Push alone can be disabled, by notificationPermissionStateEnabled. ChannelSwitch then
        // greys it out and adds the explanation.
        ChannelSwitch(R.string.notifications_push_label, "MarketingPush", toggles.push, ui.notificationPermissionStateEnabled) { onUserInteraction(ToggleMarketingNotification(NotificationToggleType.Marketing.PUSH)) }
        ChannelSwitch(R.string.notifications_sms_label, "MarketingSms", toggles.sms) { onUserInteraction(ToggleMarketingNotification(NotificationToggleType.Marketing.SMS)) }
        Text(stringResource(R.string.privacy_policy_notification_text), style = MaterialTheme.typography.bodySmall)
        TextButton(onClick = { onLinkClick(PRIVACY_NOTICE) }, modifier = Modifier.testTag("privacyNotice")) { Text(stringResource(R.string.privacy_policy_notification_link)) }
        // AfterSignUp shows "continue", every other configuration "confirm"; both send the same
        // ConfirmSelected.
        val label = if (screenConfiguration is ScreenConfiguration.AfterSignUp) R.string.btn_continue else R.string.common_confirm
        // Disabled while isSubmitting, so a second tap cannot send ConfirmSelected again during a
        // save.
        Button(
            onClick = { onUserInteraction(ConfirmSelected) },
            enabled = !ui.isSubmitting,
            modifier = Modifier.fillMaxWidth().testTag("MarketingPreferencesConfirm"),
        ) { Text(stringResource(label)) }
    }
}

/**
 * A labelled switch row: the label sits on the left, and when enabled is false a note about the
 * notification permission sits beneath it.
 */
@Composable
private fun ChannelSwitch(label: Int, tag: String, checked: Boolean, enabled: Boolean = true, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
        Column {
            Text(stringResource(label))
            if (!enabled) Text(stringResource(R.string.notification_permission_disabled), style = MaterialTheme.typography.bodySmall)
        }
        // The same enabled flag drives both the switch and the note above, so a disabled switch
        // always carries its explanation.
        Switch(checked, onChange, Modifier.testTag(tag), enabled = enabled)
    }
}

/**
 * The privacy notice address that the privacy notice link passes to onLinkClick.
 */
private const val PRIVACY_NOTICE = "https://www.company.example/privacy"
