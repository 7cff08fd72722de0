/*
 * Result of validating one profile field: all field values with that field trimmed, per-field
 * errors where null means valid, and the phone country selected afterwards.
 */
package app.profile.ui2

import app.phonecountry.CountryItem
import com.ralravan.consumer.core.ui.component.account.ProfileField
import com.ralravan.consumer.core.ui.validation.ValidationError

data class ProfileFieldValidation(
    val fields: Map<ProfileField, String>,
    val validationErrors: Map<ProfileField, ValidationError?>,
    val selectedPhoneCountry: CountryItem,
)
