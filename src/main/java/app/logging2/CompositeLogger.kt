package app.logging2

import io.getstream.log.Priority

/**
 * A [LogSink] that sends log output to multiple child loggers.
 */
internal class CompositeLogger(
    private val children: List<LogSink>,
) : LogSink {

    constructor(
        vararg children: LogSink
    ) : this(
        children = children.toList()
    )

    override fun log(priority: Priority, tag: String, message: String, e: Throwable?) {
        // Children are called in list order; an exception thrown by one skips those after it.
        children.forEach { delegate ->
            delegate.log(priority, tag, message, e)
        }
    }
}
