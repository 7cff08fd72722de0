package app.result

/**
 * The success outcome of a TradesResult; trades holds the value the call produced.
 */
data class TradesSuccessResult<T>(val trades: T) : TradesResult<T>
