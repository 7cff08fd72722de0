package cp

import app.phonecountry.CountryItem
import com.ralravan.consumer.core.ui.component.account.ProfileField
import com.ralravan.consumer.core.ui.validation.ValidationError

/**
 * The complete-registration screen state held by CompleteRegistrationViewModel: the current step,
 * which is the editable contact-details form.
 */
data class ContactDetailsState(val uiState: ContactDetailsStep)

sealed interface ContactDetailsStep

/** The contact-details form: what RegistrationForm draws (values, errors, the phone countries). */
data class FormState(
    val fields: Map<ProfileField, String>,
    val errors: Map<ProfileField, ValidationError?>,
    val countries: List<CountryItem>,
    val selectedCountry: CountryItem,
    val showCountryPicker: Boolean,
) : ContactDetailsStep
