package app.call.viewmodel

/**
 * Does nothing unless the route carried outgoing params; other calls are never dialled from here.
 */
internal suspend fun CallViewModel.makeCall() {
    val callParams = outgoingCallParams
    if (callParams != null) {
        makeCallUseCase(callParams)
    }
}
