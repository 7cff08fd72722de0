/*
 * Backs the account details form. save runs every submitted field through the injected validator.
 * It then either reports the failing fields or hands the validated values to the update use case,
 * and publishes each outcome through state as an AccountDetailsState. Separately,
 * selectedPhoneCountry and showCountryPicker hold the phone-country picker, which onCountryEvent
 * drives; save does not read them and takes its country as an argument.
 */
package app.address4

import accountdomain.UpdateUserAccountDetailsUseCase
import accountstate.AccountDetailsState
import accountstate.Initial
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.profile.ui2.FieldValidator
import app.profile.ui2.ProfileFieldValidator
import accountstate.InvalidFields
import accountstate.SaveFailed
import accountstate.Saved
import androidx.lifecycle.viewModelScope
import app.phonecountry.CountryItem
import app.profile.ui2.ProfileFieldValidation
import com.ralravan.consumer.core.ui.component.account.ProfileField
import kotlinx.coroutines.launch
import app.country.CountryProvider
import app.country.events.CountryEvent
import app.country.events.CountrySelected
import app.country.events.CountrySelectorClicked
import app.country.events.DismissCountrySelector

@HiltViewModel
class AccountDetailsViewModel
    @Inject
    constructor(
        private val updateUserAccountDetailsUseCase: UpdateUserAccountDetailsUseCase,
        private val accountFieldsValidator: FieldValidator,
    ) : ViewModel() {
        // The cast requires the injected FieldValidator to be a ProfileFieldValidator, or
        // construction throws; fieldRules exposes its countries.
        val fieldRules = (accountFieldsValidator as ProfileFieldValidator).countries
        private val uiState = MutableStateFlow(AccountDetailsState(Initial))
        val state = uiState.asStateFlow()

        // The phone number's country: the default until one is picked in the country selector,
        // which shows while showCountryPicker holds.
        val selectedPhoneCountry = MutableStateFlow(CountryProvider.getDefaultCountry())
        val showCountryPicker = MutableStateFlow(false)

        // The click and dismiss singletons are matched by equality. A selection both stores the
        // country and closes the picker, so the UI needs no separate dismiss event.
        fun onCountryEvent(event: CountryEvent) {
            when (event) {
                CountrySelectorClicked.instance -> showCountryPicker.value = true
                DismissCountrySelector.instance -> showCountryPicker.value = false
                is CountrySelected -> {
                    selectedPhoneCountry.value = event.country
                    showCountryPicker.value = false
                }
            }
        }

        // Each field goes through the validator; any error refuses the edit, else it is saved.
        fun save(fields: Map<ProfileField, String>, phoneCountry: CountryItem) {
            // Validation is folded: each validate call gets the fields, errors and country
            // returned by the previous call. So the save sends the validator's output rather than
            // the raw map.
            var result = ProfileFieldValidation(fields, emptyMap(), phoneCountry)
            for ((field, value) in fields) {
                result = accountFieldsValidator.validate(field, value, result.fields, result.validationErrors, result.selectedPhoneCountry)
            }
            // Fields whose error is null have passed, so for example {A: null, B: e} becomes {B:
            // e}; only a non-empty map blocks the save.
            val errors = result.validationErrors.mapNotNull { (field, error) -> error?.let { field to it } }.toMap()
            if (errors.isNotEmpty()) {
                // A rejected save sets state at once, without launching a coroutine or calling the
                // use case.
                uiState.value = AccountDetailsState(InvalidFields(errors))
                return
            }
            viewModelScope.launch {
                val saved = updateUserAccountDetailsUseCase(result.fields, result.selectedPhoneCountry)
                uiState.value = AccountDetailsState(saved.fold({ Saved(it) }, { SaveFailed(it) }))
            }
        }
    }
