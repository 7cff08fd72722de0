package app.logging2

import io.getstream.log.Priority
import io.getstream.log.StreamLog

/**
 * Stands for Stream's StreamLog (io.getstream.log, served by stream-log-jvm) under its
 * minified name: `d` its validator (`c` isLoggable), `c` its logger (`a` log). The library keeps
 * its validator internal: `c` says whether a logger is installed, and StreamLog.log checks the
 * level itself.
 */
object h_2 {
    @JvmField
    val d = Validator()

    @JvmField
    val c = Logger()

    class Validator {
        fun c(priority: Priority, tag: String): Boolean = StreamLog.isInstalled
    }

    class Logger {
        fun a(priority: Priority, tag: String, message: String, throwable: Throwable?) =
            StreamLog.log(priority, tag, throwable) { message }
    }
}
