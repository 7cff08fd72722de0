/*
 * Provides a NavController extension for opening sign-in and a composable that adapts
 * SignInViewModel to the SignInScreen overload taking uiState. The composable collects the view
 * model's state with lifecycle awareness and hands the view model and current lifecycle to
 * ObserveLifecycle. It wraps each caller callback in a remembered lambda keyed on that callback.
 * It then passes the state and all callbacks down in one call.
 */
package app.signin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.chat.compose3.ObserveLifecycle
import app.search.modules.SignInViewModel
import app.signin.SignInScreen
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.consumer.feature.signin.interaction.SignInInteraction
import com.ralravan.consumer.feature.signin.state.SignInNavigation

/**
 * Both parameters default to null, so a bare call opens a route with no source and no extra
 * options.
 */
fun NavController.navigateToSignIn(
    signInSource: SignInSource? = null,
    navOptions: NavOptions? = null,
) = navigate(SignInScreenRoute(signInSource), navOptions)

/**
 * A caller-supplied view model replaces the hiltViewModel() default.
 */
@Composable
fun SignInScreen(
    viewModel: SignInViewModel = hiltViewModel(),
    goBack: () -> Unit,
    goHome: () -> Unit,
    navigate: (SelectedCategory, Address, ImageObjects?, PreferredStart?, String) -> Unit,
    goToReferenceData: (SelectedCategory, Address, ImageObjects?, JobRequest) -> Unit,
    onComplete: (String, String?, Int?) -> Unit,
    onDispatch: (SignInSource?) -> Unit,
    mainNavigationHandler: () -> Unit,
    previousStackHandler: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED and resumes afterwards, so uiState
    // always shows the latest emitted value.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    ObserveLifecycle(viewModel, LocalLifecycleOwner.current.lifecycle)

    // Keyed on navigate, the wrapper keeps one identity across recompositions until the caller
    // passes a different lambda; the same holds for the wrappers below.
    val onNavigate: (SelectedCategory, Address, ImageObjects?, PreferredStart?, String) -> Unit = remember(navigate) {
        { first, second, third, fourth, fifth ->
            navigate(first, second, third, fourth, fifth)
        }
    }

    val onRoute: (SelectedCategory, Address, ImageObjects?, JobRequest) -> Unit = remember(goToReferenceData) {
        { first, second, third, fourth ->
            goToReferenceData(first, second, third, fourth)
        }
    }

    val onCompleteAction: (String, String?, Int?) -> Unit = remember(onComplete) {
        { first, second, third ->
            onComplete(first, second, third)
        }
    }

    val openDispatch: (SignInSource?) -> Unit = remember(onDispatch) {
        { value ->
            onDispatch(value)
        }
    }

    val closeActions: () -> Unit = remember(mainNavigationHandler) {
        {
            mainNavigationHandler()
        }
    }

    val onPreviousStack: () -> Unit = remember(previousStackHandler) {
        {
            previousStackHandler()
        }
    }

    // The function reference is created once per view model instance, so it stays stable while the
    // same view model is in use.
    val onUserInteraction: (SignInInteraction) -> Unit = remember(viewModel) {
        viewModel::onUserInteraction
    }

    val onNavigationConsumed: (SignInNavigation) -> Unit = remember(viewModel) {
        viewModel::onNavigationConsumed
    }

    // goBack and goHome are passed directly without a remembered wrapper.
    SignInScreen(
        uiState = uiState,
        goBack = goBack,
        goHome = goHome,
        onNavigate = onNavigate,
        onRoute = onRoute,
        onComplete = onCompleteAction,
        openDispatch = openDispatch,
        closeActions = closeActions,
        onPreviousStack = onPreviousStack,
        onUserInteraction = onUserInteraction,
        onNavigationConsumed = onNavigationConsumed,
    )
}
