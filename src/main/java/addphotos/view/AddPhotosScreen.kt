/*
 * Shows the add-photos step: it watches the questionnaire view model's state and passes it to
 * AddPhotosContent with callbacks. The callbacks go back to the view model or the caller, and one
 * builds a Quote from this screen's route data.
 */
package addphotos.view

import addphotos.content.AddPhotosContent
import addphotos.viewmodel.QuestionnaireViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.NavigationState
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address

@Composable
fun AddPhotosScreen(
    viewModel: QuestionnaireViewModel = hiltViewModel(),
    address: Address,
    category: SelectedCategory,
    start: PreferredStart?,
    setResultAndNavigateUp: (PreferredStart?) -> Unit,
    navigationState: NavigationState?,
    navigateToZendeNexWithResult: (Quote) -> Unit,
    showSnackbar: (String) -> Unit,
) {
    // Collection follows the lifecycle, and each new state recomposes the content.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Arguments are passed by position, so their order must match AddPhotosContent's parameter
    // list.
    AddPhotosContent(
        category.label,
        uiState,
        { setResultAndNavigateUp(it) },
        viewModel::onUserInteraction,
        viewModel::onNavigationConsumed,
        {
            // The content supplies the finished questionnaire; address, category, start and
            // navigation state come from this screen's parameters.
            Quote(
                questionnaire = it,
                selectedCategory = category,
                address = address,
                navigationState = navigationState,
                selectedStart = start,
            )
        },
        navigateToZendeNexWithResult,
        showSnackbar
    )
}
