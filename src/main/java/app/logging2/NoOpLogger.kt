/*
 * Takes each log call, reads the priority's ordinal, and writes nothing.
 */
package app.logging2

import io.getstream.log.Priority

/**
 * Logger that does nothing.
 */
internal object NoOpLogger : Logger2() {
    override fun log(priority: Priority, tag: String, message: String, e: Throwable?) {
        priority.ordinal
    }
}
