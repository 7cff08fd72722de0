/*
 * Validates profile form input one field at a time and returns the values, errors and selected
 * phone country as a new ProfileFieldValidation. At construction it builds a country list from the
 * provider's phone metadata, giving each region a dial code, a localized name and a flag emoji.
 * validate trims the input and lets a leading plus switch the selected country through the parser.
 * It then hands the rule checks to validateField. Neither method changes the maps passed in; each
 * works on copies.
 */
package app.profile.ui2

import app.profile.ui2.CountryPhoneProvider
import app.profile.ui2.CountryPhoneProviderImpl
import app.common.PhoneNumberParser
import app.country.CountryProvider
import app.phonecountry.CountryItem
import com.ralravan.consumer.core.ui.component.account.ProfileField
import com.ralravan.consumer.core.ui.validation.ValidationError
import java.util.Locale
import kotlin.text.RegexOption

class ProfileFieldValidator(
    private val phoneNumberParser: PhoneNumberParser,
    countryPhoneProvider: CountryPhoneProvider,
) : FieldValidator {
    /**
     * Built once in init; a phone input starting with a plus is matched against this list by
     * region code.
     */
    val countries: List<CountryItem>

    init {
        // The constructor needs the provider to be a CountryPhoneProviderImpl; any other
        // implementation makes this cast throw ClassCastException.
        val phoneNumberUtil = (countryPhoneProvider as CountryPhoneProviderImpl).phoneNumberUtil
        // Falls back to the UK dialling code when a supported region has no metadata
        val dialCodes: Map<String, String> =
            try {
                buildMap {
                    for (regionCode in phoneNumberUtil.supportedRegions) {
                        val countryCode = phoneNumberUtil.getCountryCodeForRegion(regionCode)
                        // Regions that report country code 0 are left out, so every entry holds a
                        // usable dial code, for example GB with +44.
                        if (countryCode != 0) {
                            put(regionCode, "+$countryCode")
                        }
                    }
                }
            } catch (e: IllegalArgumentException) {
                // This exception discards any entries already collected, so the list ends up with
                // this single entry.
                mapOf("GB" to "+44")
            }
        // Sorted by the display name in the default locale, so the order can change with the
        // device language.
        countries =
            dialCodes.map { (code, dialCode) ->
                CountryItem(
                    regionCode = code,
                    dialCode = dialCode,
                    name = Locale("", code.uppercase(Locale.ROOT)).getDisplayCountry(Locale.getDefault()),
                    // Each letter is shifted to its regional indicator symbol, which together form the flag
                    emoji =
                        code.uppercase(Locale.ROOT)
                            .split("")
                            .filter { it.isNotBlank() }
                            .map { Character.codePointAt(it, 0) + 0x1F1E6 - 0x41 }
                            .joinToString("") { String(Character.toChars(it)) },
                )
            }.sortedWith(compareBy { it.name })
    }

    override fun validate(
        field: ProfileField,
        value: String,
        currentFieldValues: Map<ProfileField, String>,
        currentValidationErrors: Map<ProfileField, ValidationError?>,
        currentSelectedPhoneCountry: CountryItem,
    ): ProfileFieldValidation {
        var updatedFieldValues = currentFieldValues
        var errors = currentValidationErrors
        var updatedSelectedCountry = currentSelectedPhoneCountry

        when (field) {
            ProfileField.PHONE_NUMBER -> {
                // The input is trimmed before any check, so spaces around it never count as
                // characters.
                var phoneInput = value.trim()
                var dialCode = updatedSelectedCountry.dialCode
                // A leading plus means a full international number: the parsed region replaces the
                // selected country, and only the national part is stored as the field value.
                if (phoneInput.startsWith("+")) {
                    val parsed = phoneNumberParser.parse(phoneInput)
                    val countryItem =
                        countries.find { it.regionCode == parsed.regionCode }
                            ?: CountryProvider.getDefaultCountry()
                    updatedSelectedCountry = countryItem
                    dialCode = updatedSelectedCountry.dialCode
                    phoneInput = parsed.nationalNumber
                }
                updatedFieldValues = updatedFieldValues.toMutableMap().apply { put(ProfileField.PHONE_NUMBER, phoneInput) }
                // Checked with the dial code of the country chosen above, so a switched country is
                // validated with its own code.
                errors = validateField(errors, field, phoneInput, dialCode)
            }

            else -> {
                val trimmedValue = value.trim()
                updatedFieldValues = updatedFieldValues.toMutableMap().apply { put(field, trimmedValue) }
                // Name fields ignore the dial code, so an empty one is passed.
                errors = validateField(errors, field, trimmedValue, "")
            }
        }
        return ProfileFieldValidation(updatedFieldValues, errors, updatedSelectedCountry)
    }

    fun validateField(
        validationErrors: Map<ProfileField, ValidationError?>,
        field: ProfileField,
        value: String,
        dialCode: String,
    ): MutableMap<ProfileField, ValidationError?> {
        // Copied so the caller's map stays unchanged; only this field's entry is replaced.
        val updatedErrors = validationErrors.toMutableMap()
        // Allows letters of any script, whitespace, comma, period, apostrophe and hyphen; digits
        // fail with SPECIAL_CHARACTERS.
        val nameRegex = """^[\p{L}\s,.'\-]+$""".toRegex(RegexOption.IGNORE_CASE)
        val e164Regex = "^\\+[1-9]\\d{1,14}$".toRegex()
        val countryCodeRegex = "^[1-9]\\d*$".toRegex()
        val digitsOnlyRegex = "^\\d+$".toRegex()

        val error =
            when (field) {
                ProfileField.FIRST_NAME -> {
                    when {
                        value.isBlank() -> ValidationError.FIRST_NAME_BLANK

                        !value.matches(nameRegex) -> ValidationError.SPECIAL_CHARACTERS

                        else -> null
                    }
                }

                ProfileField.LAST_NAME -> {
                    when {
                        value.isBlank() -> ValidationError.LAST_NAME_BLANK

                        !value.matches(nameRegex) -> ValidationError.SPECIAL_CHARACTERS

                        else -> null
                    }
                }

                ProfileField.PHONE_NUMBER -> {
                    // fullInput starts with dialCode, so removing that prefix gives back value,
                    // and the blank check applies only to the user's part.
                    val fullInput = "$dialCode$value"
                    val nationalNumber = fullInput.removePrefix(dialCode)
                    // Checks run in order and the first failure wins. Example: +44 with 7700900123
                    // leaves 447700900123 after the plus, which is all digits, starts with a
                    // non-zero digit, has 12 digits and matches E.164, so there is no error.
                    when {
                        nationalNumber.isBlank() -> ValidationError.PHONE_BLANK

                        !fullInput.startsWith("+") -> ValidationError.PHONE_MISSING_PLUS

                        !fullInput.substring(1).matches(digitsOnlyRegex) -> ValidationError.SPECIAL_CHARACTERS

                        // Once the digits check has passed, this fails only when the first digit
                        // after the plus is 0.
                        !fullInput.substring(1).matches(countryCodeRegex) -> ValidationError.PHONE_INVALID_COUNTRY_CODE

                        fullInput.substring(1).length > 15 -> ValidationError.PHONE_TOO_LONG

                        // Once the earlier checks have passed, this fails only when a single digit
                        // follows the plus, because the pattern needs 2 to 15 digits.
                        !fullInput.matches(e164Regex) -> ValidationError.PHONE_INVALID_FORMAT

                        else -> null
                    }
                }
            }
        // Writing null on success clears any earlier error for this field.
        updatedErrors[field] = error
        return updatedErrors
    }
}
