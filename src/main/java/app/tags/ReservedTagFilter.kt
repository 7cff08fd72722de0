/*
 * Returns null, dropping the tag, when its text before the first colon is a reserved tag, and
 * otherwise returns the tag unchanged.
 */
package app.tags

class ReservedTagFilter(
) : (String) -> String? {
    override fun invoke(tag: String): String? {
        val index = tag.indexOf(':')
        // index > 0 skips tags with no colon or a leading colon, so ":x" is kept.
        return if (
            index > 0 && tag.substring(0, index) in ComponentHelpers.reservedTags
        ) {
            null
        } else {
            tag
        }
    }
}
