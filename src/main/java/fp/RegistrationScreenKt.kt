/*
 * Shows the contact-details screen that completes registration, wiring it to the view model's
 * state and handlers. Address results arriving on the back stack entry go to the view model.
 * Finishing calls navAction to pop the back stack with inclusive set, and is skipped when
 * navAction is null.
 */
package fp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.ralravan.consumer.core.model.signin.SignInSource
import feature.profile.ui.ContactDetailsScreen
import registration.CompleteRegistrationViewModel
import app.common.ObserveResult
import app.navigation7.NavActionAdapter

@Composable
fun RegistrationScreen(
    backStackEntry: NavBackStackEntry,
    completeRegistrationViewModel: CompleteRegistrationViewModel = hiltViewModel(),
    signInSource: SignInSource?,
    navAction: NavActionAdapter?,
    navigateToAddressInput: (DefaultServiceRoutes.ProfileRoutes.EditAddressRoute) -> Unit,
) {
    // Collection stops while the lifecycle is below STARTED.
    val contactDetailsState by completeRegistrationViewModel.uiState.collectAsStateWithLifecycle()

    // Results stored under this key on this entry reach the view model.
    backStackEntry.ObserveResult<AddressInput>(key = "address_input_result") {
        completeRegistrationViewModel.onAddressInputResult(result = it)
    }

    ContactDetailsScreen(
        contactDetailsState = contactDetailsState,
        onDone = {
            navAction?.performNavPopBackStack(
                signInSource = signInSource,
                inclusive = true,
            )
        },
        onEditAddressClicked = navigateToAddressInput,
        onUserInteraction = completeRegistrationViewModel::onUserInteraction,
        onNavigationConsumed = completeRegistrationViewModel::onNavigationConsumed,
    )
}
