package crash

import javax.inject.Inject
import javax.inject.Singleton
import logging.ErrorLogger

/**
 * Records exceptions the app survives (the OpenID activity's failed Custom Tabs bind). They go to
 * the app's error log, with the message when one is given.
 */
@Singleton
class CrashManager @Inject constructor() {
    fun recordException(message: String?, throwable: Throwable) {
        ErrorLogger.logError(message ?: "Recorded exception", throwable)
    }
}
