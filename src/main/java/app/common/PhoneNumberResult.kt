/*
 * Models the three outcomes of phone number parsing, and each can give a full number, a national
 * number and a region code. Success reads the national part from the parsed libphonenumber object.
 * Defaulted rebuilds it from the original text by stripping a known prefix. Invalid returns empty
 * number strings and a GB region.
 */
package app.common

sealed class PhoneNumberResult {
    abstract fun fullNumber(): String
    abstract fun nationalNumber(): String
    abstract fun regionCode(): String

    /**
     * Success case: [originalNumber] was fully parsed and validated by libphonenumber
     */
    data class Success(
        val countryCode: String,
        val regionCode: String,
        val originalNumber: String,
        val parsedNumber: io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber
    ) : PhoneNumberResult() {
        override fun fullNumber(): String = "$countryCode${nationalNumber()}"
        /**
         * nationalNumber is a Long, so its string has no leading zero. For example, "+44" plus
         * "7700900123" gives "+447700900123".
         */
        override fun nationalNumber(): String = parsedNumber.nationalNumber.toString()
        override fun regionCode() = regionCode
    }

    /**
     * Defaulted case: [originalNumber] failed to validate but was defaulted to the UK (+44)
     */
    data class Defaulted(
        val countryCode: String,
        val regionCode: String,
        val originalNumber: String,
        val error: String
    ) : PhoneNumberResult() {
        override fun fullNumber(): String = "$countryCode${nationalNumber()}"
        /**
         * Strips "+<code>" or "00<code>" from the trimmed text or, for +44 only, one leading trunk
         * 0. For example, "07700 900123" gives "7700 900123", keeping inner spaces. Any other form
         * gives "", so fullNumber() is then only the country code.
         */
        override fun nationalNumber(): String {
            val numberBuilder = originalNumber.trim()
            val countryCodeWithoutPrefix = countryCode.removePrefix("+")
            return when {
                numberBuilder.startsWith("+$countryCodeWithoutPrefix") -> {
                    numberBuilder.removePrefix("+$countryCodeWithoutPrefix")
                }
                numberBuilder.startsWith("00$countryCodeWithoutPrefix") -> {
                    numberBuilder.removePrefix("00$countryCodeWithoutPrefix")
                }
                countryCode == "+44" && numberBuilder.startsWith("0") -> {
                    numberBuilder.removePrefix("0")
                }
                else -> {
                    ""
                }
            }
        }
        override fun regionCode() = regionCode
    }

    /**
     * Invalid case: [originalNumber] could not be used (e.g. it is blank), so no number parts are available
     */
    data class Invalid(
        val originalNumber: String,
        val error: String
    ) : PhoneNumberResult() {
        override fun fullNumber(): String = ""
        override fun nationalNumber(): String = ""
        /**
         * The region is still reported as GB, even though no number parts exist.
         */
        override fun regionCode() = "GB"
    }

    companion object
}
