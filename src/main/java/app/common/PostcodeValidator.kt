package app.common

import kotlin.text.RegexOption

/**
 * Validates UK postcodes.
 */
object PostcodeValidator {
    /**
     * Checks if the string, ignoring surrounding whitespace, is a valid UK postcode.
     * @param input The string to validate.
     * @return True if the input is a valid postcode, false otherwise.
     */
    @JvmStatic
    fun isValidPostcode(input: String): Boolean {
        val cleanedPostcode = input.trim()

        // This is case-insensitive and allows at most one inner space, for example "SW1A 1AA" or
        // "sw1a1aa". "GIR 0AA" is a separate case.
        val postcodeRegex = Regex("^([A-Z]{1,2}\\d[A-Z\\d]? ?\\d[A-Z]{2}|GIR ?0A{2})$", RegexOption.IGNORE_CASE)
        return postcodeRegex.matches(cleanedPostcode)
    }
}
