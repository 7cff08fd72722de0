package app.profile.ui2

import app.phonecountry.CountryItem
import com.ralravan.consumer.core.ui.component.account.ProfileField
import com.ralravan.consumer.core.ui.validation.ValidationError

/**
 * Validates one profile form field against the current form; implemented by ProfileFieldValidator.
 */
interface FieldValidator {
    fun validate(
        field: ProfileField,
        value: String,
        currentFieldValues: Map<ProfileField, String>,
        currentValidationErrors: Map<ProfileField, ValidationError?>,
        currentSelectedPhoneCountry: CountryItem,
    ): ProfileFieldValidation
}
