/*
 * Removes accents: NFD splits a letter such as é into e plus a combining mark, and the regex then
 * deletes every such mark.
 */
package app.text.transform

import java.text.Normalizer

class DiacriticsStripper : StringTransformer {
    private val diacriticsRegex = Regex("\\p{InCombiningDiacriticalMarks}+")

    override fun transform(query: String): String {
        if (query.isEmpty()) return query

        val result = Normalizer.normalize(query, Normalizer.Form.NFD)
        return diacriticsRegex.replace(result, "")
    }
}
