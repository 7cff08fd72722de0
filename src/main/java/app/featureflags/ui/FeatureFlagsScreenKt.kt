/*
 * Collects the view model's UI state in a lifecycle-aware way and keeps the latest loaded data in
 * saveable state, so that data outlives recreation. A Scaffold then shows the top bar and a body
 * that gets both the current content and the saved data.
 */
package app.featureflags.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.featureflags.state.FeatureFlagsScreenState
import app.featureflags.state.ShowContent
import save.state.ShowProgress
import app.featureflags.viewmodel.FeatureFlagsScreenViewModel
import app.navigation.Navigator

/**
 * Screen hosting the view model's content in a [Scaffold], with an entry that leads to the
 * feature flags.
 */
@Composable
internal fun FeatureFlagsScreen(
    viewModel: FeatureFlagsScreenViewModel,
    navigator: Navigator?,
    navigateToFeatureFlags: () -> Unit,
) {
    // Until the flow first emits, the screen sees a progress state.
    val screenContent = viewModel.uiState
        .collectAsStateWithLifecycle(FeatureFlagsScreenState(ShowProgress))
        .value
        .content
    // Keeps the last loaded data across recompositions and configuration changes.
    val savedData = rememberSaveable { mutableStateOf<String?>(null) }
    // Only loaded content overwrites the saved value, so progress and other states keep the
    // earlier data.
    if (screenContent is ShowContent) {
        savedData.value = screenContent.data
    }
    // With zero content insets, innerPadding covers only the Scaffold's bars and not the system
    // bars.
    Scaffold(
        topBar = { FeatureFlagsTopBar(navigator) },
        contentWindowInsets = WindowInsets(0),
        content = { innerPadding ->
            FeatureFlagsScreenBody(
                content = screenContent,
                savedData = savedData,
                viewModel = viewModel,
                navigateToFeatureFlags = navigateToFeatureFlags,
                contentPadding = innerPadding,
            )
        },
    )
}
