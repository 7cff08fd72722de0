package app.result

/** A load that failed for want of a connection. */
class NetworkFailure : Exception("No internet connection")
