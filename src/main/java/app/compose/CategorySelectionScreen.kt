/*
 * Shows category selection with a view model supplied through Hilt, and provides a navigation
 * helper that opens its route. The composable starts the view model once and collects its UI
 * state. Inside a Scaffold it passes that state, the view model, the caller's two actions and the
 * result callback into the content, while the top bar reads the same view model.
 */
package app.compose

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.categoryselection.CategorySelectionViewModel
import app.platform.PlatformAction
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address

/**
 * Category selection screen with a top bar and the selection content.
 */
@Composable
fun CategorySelectionScreen(
    viewModel: CategorySelectionViewModel = hiltViewModel(),
    category: SelectedCategory?,
    isStandalone: Boolean,
    setResultAndNavigateUp: (Any?) -> Unit,
    firstAction: PlatformAction,
    secondAction: PlatformAction,
) {
    // Keyed on Unit, so start runs once when the composable enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.start()
    }
    // Collection pauses while the lifecycle is below STARTED, which is the default for
    // collectAsStateWithLifecycle.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Scaffold(
        topBar = { CategorySelectionTopBar(category = category, viewModel = viewModel) },
    ) { padding ->
        CategorySelectionContent(
            viewModel = viewModel,
            isStandalone = isStandalone,
            category = category,
            firstAction = firstAction,
            secondAction = secondAction,
            setResultAndNavigateUp = setResultAndNavigateUp,
            uiState = uiState,
            padding = padding,
        )
    }
}

/**
 * Navigate to category selection screen.
 */
fun NavController.navigateToCategorySelection(
    category: SelectedCategory? = null,
    isStandalone: Boolean = false,
    address: Address? = null,
    reference: String? = null,
    navOptions: NavOptions?,
) {
    // All four values travel in one type-safe route object. navOptions has no default, so callers
    // must always pass it, even if only as null.
    navigate(CategorySelectionRoute(category, isStandalone, address, reference), navOptions)
}
