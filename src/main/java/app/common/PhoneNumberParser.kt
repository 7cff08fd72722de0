/*
 * Turns a raw phone number string into a PhoneNumberResult with libphonenumber, treating numbers
 * without a leading plus as GB numbers. Blank input gives Invalid. A number that parses and
 * validates gives Success with its own country code and region. A number that fails to parse, or
 * parses but is not valid, gives Defaulted with +44 and GB.
 */
package app.common

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber

class PhoneNumberParser(val phoneNumberUtil: PhoneNumberUtil) : PhoneNumberParserContract {

    companion object {
        private const val GB_DIALING_PREFIX = "+44"
        private const val GB_REGION_CODE = "GB"
    }

    /**
     * The input is trimmed first, so surrounding whitespace never reaches libphonenumber. Success
     * and Defaulted store the trimmed text as originalNumber, while Invalid keeps the untrimmed
     * input.
     */
    fun parse(phoneNumber: String): PhoneNumberResult {
        val trimmedNumber = phoneNumber.trim()
        if (trimmedNumber.isBlank()) {
            return PhoneNumberResult.Invalid(phoneNumber, "Phone number is blank")
        }
        // With a leading plus, the region hint passed to libphonenumber is null, so the country
        // code comes from the number itself. Otherwise GB is the default region, so a national
        // form starting with 0 is read as a UK number.
        val hasCountryCode = trimmedNumber.startsWith("+")
        return runCatching {
            PhoneNumber().apply {
                if (hasCountryCode) {
                    phoneNumberUtil.parse(trimmedNumber, null, this)
                } else {
                    this@PhoneNumberParser.phoneNumberUtil.parse(
                        trimmedNumber,
                        GB_REGION_CODE,
                        this
                    )
                }
            }
        }.fold(
            onSuccess = { phoneNumber ->
                val countryCode = "+${phoneNumber.countryCode}"
                val regionCode = phoneNumberUtil.getRegionCodeForNumber(phoneNumber)
                if (phoneNumberUtil.isValidNumber(phoneNumber)) {
                    // The region code comes from libphonenumber, and the country code gains a plus
                    // sign, so country code 44 becomes "+44".
                    PhoneNumberResult.Success(
                        countryCode = countryCode,
                        regionCode = regionCode,
                        originalNumber = trimmedNumber,
                        parsedNumber = phoneNumber
                    )
                } else {
                    // A number that parses but is not valid drops its parsed country code and is
                    // replaced by +44/GB, so its national part is later rebuilt from the trimmed
                    // text and not from the parsed object.
                    PhoneNumberResult.Defaulted(
                        countryCode = GB_DIALING_PREFIX,
                        regionCode = GB_REGION_CODE,
                        originalNumber = trimmedNumber,
                        error = "Failed to parse: Invalid number for country code"
                    )
                }
            },
            onFailure = { throwable ->
                // Only parse failures fall back to the UK default; anything else propagates.
                if (throwable !is NumberParseException) throw throwable
                PhoneNumberResult.Defaulted(
                    countryCode = GB_DIALING_PREFIX,
                    regionCode = GB_REGION_CODE,
                    originalNumber = trimmedNumber,
                    error = "Failed to parse: ${throwable.message}"
                )
            }
        )
    }
}
