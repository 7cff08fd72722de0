package app.common

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder

object UrlCodec {
    private val PERCENT_ESCAPE_PATTERN = Regex("%[0-9A-Fa-f]{2}")

    /**
     * Decodes a URL-encoded string, handling potential double-encoding.
     * It first performs a standard decode. If the result still contains URL-escaped characters
     * and is different from the input, it decodes again.
     *
     * @param encodedValue The URL-encoded string to decode.
     * @return The decoded string.
     */
    @JvmStatic
    fun decodeSafely(encodedValue: String): String {
        // First decode pass
        val firstDecode = decode(encodedValue) ?: return encodedValue

        // Check if the first decoded string still contains URL-escaped characters and is different
        // from the original input. If so, decode again.
        if (firstDecode != encodedValue && PERCENT_ESCAPE_PATTERN.containsMatchIn(firstDecode)) {
            // For example, "a%2520b" first decodes to "a%20b" and then to "a b".
            val secondDecode = decode(firstDecode)
            // Return the second decode if it's valid, different from the first and contains no "%2".
            return if (secondDecode != null && secondDecode != firstDecode && !secondDecode.contains("%2")) {
                // There are at most two passes. "%252520" decodes to "%2520" and then to "%20",
                // which still has "%2", so "%2520" is kept.
                secondDecode
            } else {
                firstDecode
            }
        }

        return firstDecode
    }

    /**
     * Performs standard URL decoding on a string, returning the string as it is if it fails.
     */
    @JvmStatic
    fun decode(value: String): String {
        return try {
            // URLDecoder also turns "+" into a space. A bad escape such as "%G1" or a trailing "%"
            // throws IllegalArgumentException.
            URLDecoder.decode(value, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            gs0.a_2.a.k(e, "Unsupported encoding when decoding: '$value'")
            value
        } catch (e: IllegalArgumentException) {
            gs0.a_2.a.k(e, "Malformed URL encoding in: '$value'")
            value
        }
    }

    /**
     * Encode a string using UTF-8, with spaces as "%20"; null gives "null".
     */
    @JvmStatic
    fun encode(text: String?): String {
        return text?.let {
            // URLEncoder turns spaces into "+" and a literal plus into "%2B", so this replace only
            // affects spaces.
            URLEncoder.encode(it, "UTF-8")
                .replace("+", "%20")
        } ?: "null"
    }
}
