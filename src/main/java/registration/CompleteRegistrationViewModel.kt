package registration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.consumer.core.ui.component.account.ProfileField
import cp.ContactDetailsState
import cp.FormState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.address.ProfileSubmitter
import app.profile.ui2.FieldValidator
import app.profile.ui2.ProfileFieldValidator
import nd.AnalyticsManager
import app.country.CountryProvider
import fp.RegistrationScreenRoute

@HiltViewModel
public class CompleteRegistrationViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        private val accountFieldsValidator: FieldValidator,
        private val completeRegistrationUseCase: ProfileSubmitter,
        private val analyticsManager: AnalyticsManager,
    ) : ViewModel() {
        // Read from the navigation route arguments, which need the route's typeMap to decode.
        private val signInSource: SignInSource? =
            savedStateHandle.toRoute<RegistrationScreenRoute>(RegistrationScreenRoute.typeMap).signInSource

        private val uiState: MutableStateFlow<ContactDetailsState> =
            MutableStateFlow(
                ContactDetailsState(
                    FormState(
                        ProfileField.entries.associateWith { "" },
                        ProfileField.entries.associateWith { null },
                        (accountFieldsValidator as ProfileFieldValidator).countries,
                        CountryProvider.getDefaultCountry(),
                        false,
                    ),
                ),
            )

        // Runs the block only while the current step is the editable form.
        public fun whenLoaded(block: (FormState) -> Unit) {
            val step = uiState.value.uiState
            if (step is FormState) {
                block(step)
            }
        }
    }
