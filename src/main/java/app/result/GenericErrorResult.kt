package app.result

/**
 * The stateless TradesResult of any other failure, a Kotlin object used as a value by the
 * Kotlin callers (Java callers keep using INSTANCE).
 */
data object GenericErrorResult : TradesResult
