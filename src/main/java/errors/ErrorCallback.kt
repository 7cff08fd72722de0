package errors

/** Told of a failed call, with the failure. */
fun interface ErrorCallback {
    fun onError(error: Throwable)
}
