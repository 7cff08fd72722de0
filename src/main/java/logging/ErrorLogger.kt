package logging

import timber.log.Timber

/**
 * The app's logger: every call goes to Timber at the level its name says. Callers reach it as
 * ErrorLogger, ErrorLogger.instance or ErrorLogger.logger; all three are this one object.
 */
object ErrorLogger {
    @JvmField
    val instance: ErrorLogger = this

    @JvmField
    val logger: ErrorLogger = this

    fun log(message: String) = Timber.d(message)

    fun debug(message: String) = Timber.d(message)

    fun info(message: String) = Timber.i(message)

    fun warn(message: String, throwable: Throwable? = null) = Timber.w(throwable, message)

    fun e(message: String) = Timber.e(message)

    fun error(message: String, throwable: Throwable? = null) = Timber.e(throwable, message)

    fun logError(message: String, throwable: Throwable? = null) = Timber.e(throwable, message)

    fun logError(throwable: Throwable) = Timber.e(throwable)

    fun error(throwable: Throwable) = Timber.e(throwable)

    fun logException(throwable: Throwable) = Timber.e(throwable)

    fun report(throwable: Throwable) = Timber.e(throwable)
}
