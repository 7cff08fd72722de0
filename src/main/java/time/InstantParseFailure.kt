/*
 * Failed parse result: toInstant always throws InstantFormatException naming the error and the
 * input.
 */
package time

class InstantParseFailure(val error: String, val input: CharSequence) : ParserResult {
    override fun toInstant(): Instant {
        throw InstantFormatException("$error when parsing an Instant from \"${input.truncate(64)}\"")
    }
}
