package app.text.transform

import java.text.Normalizer
import app.regex.o_2
import app.regex.h

class DiacriticsStripper : StringTransformer {
    private val diacriticsRegex = o_2("\\p{InCombiningDiacriticalMarks}+")

    override fun transform(query: String): String {
        if (query.isEmpty()) return query

        // NFD splits "é" into "e" plus a combining mark, which the regex then removes.
        val result = Normalizer.normalize(query, Normalizer.Form.NFD)
        return diacriticsRegex.h("", result)
    }
}
