/*
 * Connects a Compose question screen to a view model and navigation callbacks, and adds a
 * NavController extension that builds a ZendeNexScreenRoute. The screen collects the view model's
 * state and feeds the back stack entry's add-photo result into the view model. It then hands
 * QuestionScreen callbacks that are already bound to the current category and address.
 */
package app.viewmodel.dispatch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.ObserveResult
import app.compat3.PickPhotoHandler
import app.question.QuestionScreen
import app.hilt.modules.ZendeNexViewModel
import app.navigation7.NavControllerFunctionRef
import evmedex.view.CallbackRouter
import app.solmerex.navigation.CallbackAdapter
import app.http.plugins.AddPhotoHandler
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.requestquote.JobRequest
import androidx.navigation.NavOptions
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * When no view model is passed, viewModel() takes one from the nearest ViewModelStoreOwner, so the
 * same instance outlives recomposition.
 */
@Composable
fun SearchQuestionScreen(
    viewModel: ZendeNexViewModel = viewModel(),
    backStackEntry: NavBackStackEntry,
    category: SelectedCategory,
    address: Address,
    navigateBack: NavControllerFunctionRef,
    navigateForward: NavControllerFunctionRef,
    addPhoto: AddPhotoHandler,
    pickPhoto: PickPhotoHandler,
    callbackRouter: CallbackRouter,
    callbackAdapter: CallbackAdapter
) {
    // Collection pauses while the lifecycle is below started, so state updates are not collected
    // while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Watches the back stack entry under the key add_photo_result and passes each result to
    // onDidFinishPickingMedia.
    ObserveResult(
        backStackEntry = backStackEntry,
        null,
        key = "add_photo_result",
        onResult = viewModel::onDidFinishPickingMedia
    )

    // The lambdas close over category and address, so QuestionScreen supplies only the per-call
    // arguments. addPhoto gets category then address, while callbackAdapter gets address then
    // category.
    QuestionScreen(
        state = state,
        navigateBack = navigateBack,
        navigateForward = navigateForward,
        addPhoto = { first, second -> addPhoto(category, address, first, second) },
        pickPhoto = { first, second -> pickPhoto(first, second) },
        callbackAdapter = { customer ->
            callbackAdapter(
                address,
                category,
                customer
            )
        },
        callbackRouter = { first, second, third -> callbackRouter(first, second, third) },
        onUserInteraction = viewModel::onUserInteraction,
        onNavigationConsumed = viewModel::onNavigationConsumed,
    )
}

/**
 * Navigates to ZendeNexScreenRoute; objects may be null and navigationContext is forwarded
 * unchanged.
 */
fun NavController.openSearchQuestion(
    category: SelectedCategory,
    address: Address,
    objects: ImageObjects?,
    jobRequest: JobRequest,
    navigationContext: NavOptions?,
) {
    // All four arguments are packed into the route, with objects stored as imageObjects.
    c(
        ZendeNexScreenRoute(
            category = category,
            address = address,
            imageObjects = objects,
            jobRequest = jobRequest,
        ),
        navigationContext
    )
}
