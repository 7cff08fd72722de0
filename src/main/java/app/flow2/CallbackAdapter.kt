package app.flow2

/**
 * A two-argument navigation callback handed to a screen (payment complete's: the review form for a
 * trade's unique name and a job).
 */
fun interface CallbackAdapter {
    operator fun invoke(first: Any?, second: Any?)
}
