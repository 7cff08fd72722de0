package app.result

/**
 * The Kotlin object that NetworkErrorResult.java was decompiled from: the stateless TradesResult of
 * a network failure, used as a value by the Kotlin callers (Java callers keep using INSTANCE).
 */
data object NetworkErrorResult : TradesResult
