/*
 * Wraps another log-event mapper and enforces its contract. A null result is logged at INFO as a
 * dropped event. A result that is not the same instance as the input is logged as an error and
 * also dropped, so only the unchanged input object is returned.
 */
package app.log.mapping

import com.datadog.android.api.InternalLogger
import com.datadog.android.log.model.LogEvent
import mapper.EventMapper

internal class LoggingEventMapper(
    private val wrappedEventMapper: EventMapper<LogEvent>,
    private val internalLogger: InternalLogger
) : EventMapper<LogEvent> {
    override fun map(event: LogEvent): LogEvent? {
        val log = wrappedEventMapper.map(event)
        if (log == null) {
            internalLogger.log(
                InternalLogger.Level.INFO,
                InternalLogger.Target.USER,
                { "The mapper dropped the following event." }
            )
            return null
        }
        if (log !== event) {
            internalLogger.log(
                InternalLogger.Level.ERROR,
                InternalLogger.Target.USER,
                { "The mapper cannot change the event instance." }
            )
            return null
        }

        return log
    }

    companion object
}
