package app.startup

import analytics.events.DatadogInitializer
import app.errors2.ErrorListener
import javax.inject.Inject

class DataDogErrorLogger @Inject constructor(
    private val dataDogAnalytics: DatadogInitializer
) : ErrorListener {
    override fun onError(message: String?, throwable: Exception) {
        // Falls back from the given message to the exception's message, then to "no_message".
        val text = message ?: throwable.message ?: "no_message"
        val logger = dataDogAnalytics.logger
        // Merge the logger's own attributes and tags into this entry
        val attributes = LinkedHashMap<String, Any?>()
        attributes.putAll(logger.b)
        attributes.putAll(emptyMap())
        // Tags are passed as a fresh HashSet copy of logger.c.
        logger.a.a(text, throwable, attributes, HashSet(logger.c))
        gs0.a_2.a.f(throwable)
    }
}
