/*
 * Lowercases with Locale.ROOT, so the result does not depend on the device's default locale.
 */
package app.text.transform

import java.util.Locale

class LowerCaseTransformer : StringTransformer {
    override fun transform(query: String): String {
        if (query.isEmpty()) return query

        return query.lowercase(Locale.ROOT)
    }
}
