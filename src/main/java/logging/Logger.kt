// The app's logger under the name `logging.Logger` that some callers import; it is ErrorLogger.
package logging

typealias Logger = ErrorLogger
