package app.logging

/**
 * Callers in this package's name see the app's logger under this name; the object is
 * logging.ErrorLogger.
 */
typealias ErrorLogger = logging.ErrorLogger
