package app.logging

/**
 * The crash log the call code writes breadcrumbs and failures to; it hands on to the app's logger.
 */
object CrashReporter {
    fun log(message: String) = ErrorLogger.e(message)

    fun log(message: String, throwable: Throwable?) = ErrorLogger.logError(message, throwable)

    fun log(throwable: Throwable?) {
        throwable?.let { ErrorLogger.logException(it) }
    }
}
