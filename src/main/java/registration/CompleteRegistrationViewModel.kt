/*
 * Runs the registration form: the state starts as an empty FormState, and each field edit is
 * validated through the injected FieldValidator. On sign-up every field is validated again, and
 * the user is then either sent for an address or the profile is submitted. The address comes back
 * separately through onAddressInputResult and is held until the next sign-up attempt. The
 * submitting flag blocks a second submission while one is running.
 */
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
import androidx.lifecycle.viewModelScope
import app.profile.ui2.ProfileFieldValidation
import com.ralravan.consumer.core.model.address.Address
import feature.profile.state.ContactDetailsNavigation
import feature.profile.state.ProfileInteraction
import fp.AddressInput
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.analytics.events.ProfileSignUpEvent

@HiltViewModel
public class CompleteRegistrationViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        private val accountFieldsValidator: FieldValidator,
        private val completeRegistrationUseCase: ProfileSubmitter,
        private val analyticsManager: AnalyticsManager,
    ) : ViewModel() {
        private val signInSource: SignInSource? =
            savedStateHandle.toRoute<RegistrationScreenRoute>(RegistrationScreenRoute.typeMap).signInSource

        // Starts with an empty string and a null error for every ProfileField and the validator's
        // country list; construction needs the injected FieldValidator to be a
        // ProfileFieldValidator, or the cast throws.
        val uiState: MutableStateFlow<ContactDetailsState> =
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

        // The address the address input handed back; the profile is created with it.
        private var address: Address? = null

        // Only stores the address; nothing is submitted until SignUpClicked is handled again.
        public fun onAddressInputResult(result: AddressInput) {
            address = result.address
        }

        public fun onNavigationConsumed(navigation: ContactDetailsNavigation) {
            // Clears only when the consumed navigation equals the pending one, so a navigation set
            // after it stays pending.
            uiState.update { if (it.navigation == navigation) it.copy(navigation = null) else it }
        }

        public fun onUserInteraction(interaction: ProfileInteraction) {
            // Interactions that arrive while the current step is not a FormState are dropped.
            whenLoaded { form ->
                when (interaction) {
                    is ProfileInteraction.FieldChanged -> {
                        // The validator gets the new value with the current fields, errors and
                        // country and returns all three, which replace the form's values as a
                        // whole.
                        val validation = accountFieldsValidator.validate(interaction.field, interaction.value, form.fields, form.errors, form.selectedCountry)
                        showForm(form.copy(fields = validation.fields, errors = validation.validationErrors, selectedCountry = validation.selectedPhoneCountry))
                    }
                    ProfileInteraction.CountryPickerOpened -> showForm(form.copy(showCountryPicker = true))
                    ProfileInteraction.CountryPickerDismissed -> showForm(form.copy(showCountryPicker = false))
                    is ProfileInteraction.CountrySelected -> showForm(form.copy(selectedCountry = interaction.country, showCountryPicker = false))
                    ProfileInteraction.SignUpClicked -> signUp(form)
                }
            }
        }

        private fun showForm(form: FormState) {
            uiState.update { it.copy(uiState = form) }
        }

        // Every field is checked again: a field with an error keeps the form, a sign-up without an
        // address goes to the address input, otherwise the profile is saved (the number with its
        // country's dial code) and the marketing preferences follow.
        private fun signUp(form: FormState) {
            // A tap while a submission is running does nothing, because submitting is set before
            // the save is launched.
            if (uiState.value.submitting) return
            // Validations are chained: each call gets the fields, errors and country left by the
            // previous one, so with three fields the third call sees the results of the first two.
            var validation = ProfileFieldValidation(form.fields, form.errors, form.selectedCountry)
            for ((field, value) in form.fields) {
                validation = accountFieldsValidator.validate(field, value, validation.fields, validation.validationErrors, validation.selectedPhoneCountry)
            }
            val checked = form.copy(fields = validation.fields, errors = validation.validationErrors, selectedCountry = validation.selectedPhoneCountry)
            val chosenAddress = address
            when {
                checked.errors.values.any { it != null } -> showForm(checked)
                // The checked form is kept, and navigation asks for address input with isSignUp
                // set to true.
                chosenAddress == null -> uiState.update { it.copy(uiState = checked, navigation = ContactDetailsNavigation.AddressInput(isSignUp = true)) }
                else -> {
                    uiState.update { it.copy(uiState = checked, submitting = true, failed = false) }
                    // Copies the fields so the form keeps the number as typed and only the
                    // submitted map gets the dial code. For example, a dialCode of "+1" and a
                    // field holding "5550100" send "+15550100"; a missing number sends the dial
                    // code alone.
                    val fields = LinkedHashMap(checked.fields)
                    fields[ProfileField.PHONE_NUMBER] = checked.selectedCountry.dialCode + checked.fields[ProfileField.PHONE_NUMBER].orEmpty()
                    viewModelScope.launch {
                        // Uses chosenAddress, read once before the launch, so an address stored
                        // while the save runs does not change this submission.
                        val saved = completeRegistrationUseCase.submitProfile(fields, chosenAddress).isSuccess
                        // A saved sign-up is tracked, as the address save does on success.
                        if (saved) analyticsManager.track(ProfileSignUpEvent())
                        // Always clears submitting; a failure sets failed and leaves navigation as
                        // it was, while a success moves on to the marketing preferences.
                        uiState.update {
                            it.copy(submitting = false, failed = !saved, navigation = if (saved) ContactDetailsNavigation.MarketingPreferences else it.navigation)
                        }
                    }
                }
            }
        }
    }
