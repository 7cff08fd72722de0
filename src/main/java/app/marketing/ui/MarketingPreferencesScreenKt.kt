/*
 * Connects a Hilt-provided MarketingPreferencesViewModel to the MarketingPreferencesScreen
 * overload that takes explicit state and callbacks. The view model's uiState is collected and
 * passed down with the caller's navigation callbacks. User interactions and the consumption of
 * navigation events and messages go back to the view model.
 */
package app.marketing.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.marketing.preferences.MarketingPreferencesScreen
import app.marketing.preferences2.MarketingPreferencesViewModel
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.job.ValmeRenParams
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.search.JobDescriptionParams
import com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration

@Composable
fun MarketingPreferencesScreen(
    viewModel: MarketingPreferencesViewModel = hiltViewModel(),
    screenConfiguration: ScreenConfiguration,
    onNavigateBack: () -> Unit,
    onNavigateToHelp: () -> Unit,
    onSaved: (JobDescriptionParams) -> Unit,
    navigation: (SelectedCategory, Address, ImageObjects?, JobRequest) -> Unit,
    onCancel: (ValmeRenParams) -> Unit,
    showMainSnackbar: (String) -> Unit,
) {
    // Reading value here recomposes this function on each new state, and collection pauses while
    // the lifecycle is below STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // These method references are bound to this view model instance.
    val onInteraction = viewModel::onUserInteraction
    val onNavigationConsumed = viewModel::onNavigationConsumed
    val onMessageConsumed = viewModel::onMessageConsumed
    // Arguments are positional, so their order must match the overload's parameters.
    MarketingPreferencesScreen(
        screenConfiguration,
        uiState,
        onInteraction,
        showMainSnackbar,
        onNavigateBack,
        onNavigateToHelp,
        { onSaved(it) },
        { first, second, third, fourth -> navigation(first, second, third, fourth) },
        { onCancel(it) },
        onNavigationConsumed,
        onMessageConsumed,
    )
}
