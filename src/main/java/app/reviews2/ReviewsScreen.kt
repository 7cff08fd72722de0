/*
 * Connects the questionnaire view model to the trade reviews UI. State is collected with lifecycle
 * awareness and passed to TradeAllReviewsScreen along with the navigation callbacks and two
 * view-model method references.
 */
package app.reviews2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.solmerex.ui.TradeAllReviewsScreen
import app.viewmodel2.QuestionnaireViewModel

@Composable
fun ReviewsScreen(
    viewModel: QuestionnaireViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onNavigate: (Screen) -> Unit
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Remembered per view model, so the reference keeps the same identity across recompositions.
    val onUserInteraction = remember(viewModel) { viewModel::onUserInteraction }
    val onNavigationConsumed = remember(viewModel) { viewModel::onNavigationConsumed }

    TradeAllReviewsScreen(
        state = state,
        onBack = onBack,
        onNavigate = onNavigate,
        onUserInteraction = onUserInteraction,
        onNavigationConsumed = onNavigationConsumed
    )
}
