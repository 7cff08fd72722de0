package feature.profile.state

import app.phonecountry.CountryItem
import com.ralravan.consumer.core.ui.component.account.ProfileField

/**
 * What the user does on the contact-details form (RegistrationForm), handed to
 * CompleteRegistrationViewModel.onUserInteraction.
 */
sealed interface ProfileInteraction {
    /** A field's text changed. */
    data class FieldChanged(val field: ProfileField, val value: String) : ProfileInteraction

    data object CountryPickerOpened : ProfileInteraction

    data object CountryPickerDismissed : ProfileInteraction

    /** A phone country was picked in the country picker. */
    data class CountrySelected(val country: CountryItem) : ProfileInteraction

    data object SignUpClicked : ProfileInteraction
}
