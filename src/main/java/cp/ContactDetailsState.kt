package cp

import app.phonecountry.CountryItem
import com.ralravan.consumer.core.ui.component.account.ProfileField
import com.ralravan.consumer.core.ui.validation.ValidationError
import feature.profile.state.ContactDetailsNavigation

/**
 * The complete-registration screen state held by CompleteRegistrationViewModel: the current step,
 * which is the editable contact-details form, the pending navigation
 * and the save in progress or failed.
 */
data class ContactDetailsState(
    val uiState: ContactDetailsStep,
    /** Where to go next, until the screen has gone there (onNavigationConsumed). */
    val navigation: ContactDetailsNavigation? = null,
    /** The form is being saved. */
    val submitting: Boolean = false,
    /** The last save failed; the form stays as it was. */
    val failed: Boolean = false,
)

sealed interface ContactDetailsStep

/** The contact-details form: what RegistrationForm draws (values, errors, the phone countries). */
data class FormState(
    val fields: Map<ProfileField, String>,
    val errors: Map<ProfileField, ValidationError?>,
    val countries: List<CountryItem>,
    val selectedCountry: CountryItem,
    val showCountryPicker: Boolean,
) : ContactDetailsStep
