/*
 * A sealed Exception base whose four constructors pass message and cause straight to Exception.
 */
package app.errors

sealed class FailureException : Exception {
  constructor() : super()
  constructor(message: String) : super(message)
  constructor(message: String, cause: Throwable?) : super(message, cause)
  constructor(cause: Throwable?) : super(cause)
}
