package app.text.transform

import cg0.a_2
import app.logging2.j_2
import io.getstream.log.Priority

/**
 * Takes the default transliterator itself, as transform works on its ICU transliterator and logger.
 */
class TransliterationTransformer(
    private val transliterator: a_2 = a_2(),
) : StringTransformer {
    override fun transform(query: String): String {
        if (query.isEmpty()) return query

        // Works directly on the default transliterator's ICU transliterator and its logger.
        val defaultTransliterator = transliterator
        val lazyLogger = defaultTransliterator.a
        try {
            // A null here falls through and query is returned unchanged.
            val output = defaultTransliterator.b?.transliterate(query)
            if (output != null) {
                val logger = lazyLogger.value as j_2
                if (logger.c.c(Priority.VERBOSE, logger.a)) {
                    logger.b.a(Priority.VERBOSE, logger.a, "[transliterate] input: $query, output: $output", null)
                }
                return output
            }
        } catch (e: Exception) {
            val logger = lazyLogger.value as j_2
            if (logger.c.c(Priority.ERROR, logger.a)) {
                logger.b.a(Priority.ERROR, logger.a, "[transliterate] failed($query): $e", e)
            }
        }
        return query
    }
}
