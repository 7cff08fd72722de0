/*
 * Maps each priority to its Log level, puts the calling thread's name and id before the message,
 * and writes it with Log.println. A throwable is also printed to standard error, and its stack
 * trace is added to the message after a newline.
 */
package app.logging2

import android.util.Log
import io.getstream.log.Priority

/**
 * Logger that uses Android's Log.* functions.
 */
internal class AndroidLogger(maxTagLength: Int = 23) : Logger2() {
    override fun log(priority: Priority, tag: String, message: String, e: Throwable?) {
        val androidPriority = when (priority) {
            Priority.VERBOSE -> Log.VERBOSE
            Priority.DEBUG -> Log.DEBUG
            Priority.INFO -> Log.INFO
            Priority.WARN -> Log.WARN
            Priority.ERROR -> Log.ERROR
            Priority.ASSERT -> Log.ASSERT
        }

        // For example, a thread named main with id 2 gives "(main:2) ".
        val threadInfo = Thread.currentThread().let { thread ->
            "(${thread.name}:${thread.id}) "
        }
        val logMessage = "$threadInfo$message"

        if (e != null) {
            e.printStackTrace()
            Log.println(androidPriority, tag, logMessage + "\n" + e.stackTraceToString())
        } else {
            Log.println(androidPriority, tag, logMessage)
        }
    }

    companion object
}
