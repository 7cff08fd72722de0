package app.marketing.ui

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.gardarel.Loaded
import app.gardarel.NavigationEvent
import app.gardarel.ToggleState
import app.marketing.preferences2.MarketingPreferencesViewModel
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration

/** Opens the marketing preferences in the form [screenConfiguration] asks for (MainNavGraph's navigateToMarketingPreferences). */
fun NavController.navigateToMarketingPreferences(screenConfiguration: ScreenConfiguration, navOptions: NavOptions? = null) =
    navigate(MarketingPreferencesScreenRoute(screenConfiguration), navOptions)

/**
 * The marketing preferences screen on the keyed MarketingPreferencesViewModel (29), written because
 * the first commit's screen (`app/marketing/preferences/`) is in compiled form on another state
 * version: the email, push and SMS switches start from the ViewModel's toggles and the confirm
 * button submits them; the ViewModel's navigation event goes to [onNavigation].
 */
@Composable
fun MarketingPreferencesContent(
    onNavigation: (NavigationEvent) -> Unit,
    viewModel: MarketingPreferencesViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    var toggles by remember { mutableStateOf<ToggleState?>(null) }
    var submitting by remember { mutableStateOf(false) }
    LaunchedEffect(state.navigation) {
        val event = state.navigation.events.firstOrNull() as? NavigationEvent ?: return@LaunchedEffect
        onNavigation(event)
    }
    Column(
        Modifier.fillMaxSize().padding(16.dp).testTag("MarketingPreferencesScreen"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.marketing_preferences), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.marketing_preferences_description), style = MaterialTheme.typography.bodyLarge)
        val ui = state.ui as? Loaded
        if (ui == null) {
            CircularProgressIndicator()
            return@Column
        }
        val shown = toggles ?: ui.toggles
        ChannelSwitch(R.string.notifications_email_label, "MarketingEmail", shown.email) { toggles = shown.copy(email = it) }
        ChannelSwitch(R.string.notifications_push_label, "MarketingPush", shown.push) { toggles = shown.copy(push = it) }
        ChannelSwitch(R.string.notifications_sms_label, "MarketingSms", shown.sms) { toggles = shown.copy(sms = it) }
        val label = if (ui.screenConfiguration is ScreenConfiguration.AfterSignUp) R.string.btn_continue else R.string.common_confirm
        Button(
            onClick = { submitting = true; viewModel.submitPreferences(ui.user, shown) },
            enabled = !submitting,
            modifier = Modifier.fillMaxWidth().testTag("MarketingPreferencesConfirm"),
        ) { Text(stringResource(label)) }
    }
}

@Composable
private fun ChannelSwitch(label: Int, tag: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
        Text(stringResource(label))
        Switch(checked, onChange, Modifier.testTag(tag))
    }
}
