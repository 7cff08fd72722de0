package app.signin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.common.CustomTabsLauncher
import app.navigation5.AuthError
import app.navigation5.NavigateToMainLanding
import app.navigation5.NavigateToJobDescription
import app.navigation5.NavigateToProfile
import app.navigation5.NavigateToReviewTrade
import app.navigation5.NavigateToSignInSource
import app.navigation5.NavigateToValmeMex
import app.navigation5.NavigateToWebPage
import app.navigation5.NavigateToZendeNex
import app.navigation5.NavigateUp
import app.navigation5.SignInState
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.consumer.feature.signin.interaction.SignInInteraction
import com.ralravan.consumer.feature.signin.state.SignInNavigation

/**
 * The sign-in screen on its state, as SignInScreenKt's route calls it. Signing in shows progress,
 * an error state offers Retry. The sign-in page opens in a Custom Tab; NavigateUp goes back, the
 * main landing goHome, the profile closeActions (MainNavGraph's MainNavigationHandler), saved
 * trades onPreviousStack, the registration openDispatch, the job description onNavigate, the
 * category questions (ZendeNex) onRoute and the review form onComplete.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SignInScreen(
    uiState: SignInState,
    goBack: () -> Unit,
    goHome: () -> Unit,
    onNavigate: (SelectedCategory, Address, ImageObjects?, PreferredStart?, String) -> Unit,
    onRoute: (SelectedCategory, Address, ImageObjects?, JobRequest) -> Unit,
    onComplete: (String, String?, Int?) -> Unit,
    openDispatch: (SignInSource?) -> Unit,
    closeActions: () -> Unit,
    onPreviousStack: () -> Unit,
    onUserInteraction: (SignInInteraction) -> Unit,
    onNavigationConsumed: (SignInNavigation) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().testTag("SignInScreen"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (uiState.ui is AuthError) {
            Text(stringResource(R.string.something_went_wrong))
            TextButton(onClick = { onUserInteraction(SignInInteraction.Retry) }) { Text(stringResource(R.string.common_retry)) }
        } else {
            CircularProgressIndicator()
        }
    }
    val launcher = CustomTabsLauncher.rememberLauncher()
    LaunchedEffect(uiState.navigation) {
        uiState.navigation.events.filterIsInstance<SignInNavigation>().forEach { event ->
            onNavigationConsumed(event)
            when (event) {
                is NavigateToWebPage -> launcher.openUrl(event.url)
                NavigateUp.INSTANCE -> goBack()
                NavigateToProfile.INSTANCE -> closeActions()
                NavigateToValmeMex.INSTANCE -> onPreviousStack()
                NavigateToMainLanding.INSTANCE -> goHome()
                // A new user (no consumer profile yet) registers, with the source.
                is NavigateToSignInSource -> openDispatch(event.source)
                // The funnel's sources go back to their step: the job description, the category
                // questions (with their answers), the review form.
                is NavigateToJobDescription -> onNavigate(event.category, event.address, event.imageObjects, event.preferredStart, event.message)
                is NavigateToZendeNex -> onRoute(event.category, event.address, event.imageObjects, event.jobRequest)
                is NavigateToReviewTrade -> onComplete(event.tradeUniqueName, event.jobId, event.categoryId)
                else -> goHome()
            }
        }
    }
}
