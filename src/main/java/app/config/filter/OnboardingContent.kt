package app.config.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.CustomTabsLauncher
import app.hilt.OnboardViewModel
import com.ralravan.consumer.R

/**
 * The onboarding page: the title and text, the terms the app is used under (each link opens in a
 * Custom Tab through launcher), the primary action (sign in, StateUpdateAction's kind 0) and Skip
 * (on to the app, kind 1). Both record that onboarding was shown.
 */
@Composable
fun OnboardingContent(launcher: CustomTabsLauncher, viewModel: OnboardViewModel) {
    val onLinkClick = remember(launcher) { UrlHandler(launcher, 0) }
    val onPrimary = remember(viewModel) { StateUpdateAction(viewModel, 0) }
    val onSkip = remember(viewModel) { StateUpdateAction(viewModel, 1) }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).testTag("OnboardScreen"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(32.dp))
        Text(
            stringResource(R.string.onboard_title),
            modifier = Modifier.fillMaxWidth().padding(start = 64.dp, top = 32.dp, end = 64.dp, bottom = 16.dp),
            style = MaterialTheme.typography.headlineMedium,
            textAlign = TextAlign.Center,
        )
        Text(stringResource(R.string.onboard_body), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        Spacer(Modifier.weight(1f))
        Text(
            stringResource(R.string.by_using_the_app_you_agree),
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
        )
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onLinkClick(TERMS_OF_USE) }) { Text(stringResource(R.string.btn_terms_of_use)) }
            Text(stringResource(R.string.and_our), style = MaterialTheme.typography.bodySmall)
            TextButton(onClick = { onLinkClick(ACCEPTABLE_USE) }) { Text(stringResource(R.string.btn_acceptable_use)) }
            Text(stringResource(R.string.policy), style = MaterialTheme.typography.bodySmall)
        }
        Spacer(Modifier.height(32.dp))
        Button(onClick = onPrimary, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.btn_onboard_primary)) }
        Spacer(Modifier.height(8.dp))
        TextButton(onClick = onSkip, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.btn_skip)) }
    }
}

private const val TERMS_OF_USE = "https://www.servicehub.example/platform-terms-of-use"
private const val ACCEPTABLE_USE = "https://www.servicehub.example/acceptable-use-policy"
