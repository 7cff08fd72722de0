package app.result

/** A load that failed for any reason other than the connection. */
class UnknownFailure : Exception("Unknown failure")
