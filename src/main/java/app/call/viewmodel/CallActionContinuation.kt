/*
 * Suspend extensions that forward hang-up and mute toggling to their use cases.
 */
package app.call.viewmodel

internal suspend fun CallViewModel.disconnectCallAction() {
    disconnectCallUseCase()
}

internal suspend fun CallViewModel.toggleMuteAction() {
    toggleMuteUseCase.invoke()
}
