/*
 * A sealed subtype of FailureException whose four constructors pass message and cause straight up
 * to it.
 */
package app.errors

sealed class DetailedFailureException : FailureException {
  constructor() : super()
  constructor(message: String) : super(message)
  constructor(message: String, cause: Throwable?) : super(message, cause)
  constructor(cause: Throwable?) : super(cause)
}
