package app.result

/**
 * The Kotlin object that GenericErrorResult.java was decompiled from: the stateless TradesResult of
 * any other failure, used as a value by the Kotlin callers (Java callers keep using INSTANCE).
 */
data object GenericErrorResult : TradesResult
