package usecase

import app.call.audio2.AudioRouter
import audio.AudioRouteState
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * The call's audio route: the device in use and the devices that can be chosen.
 */
class ObserveAudioStateUseCase @Inject constructor(
    private val audioRouter: AudioRouter,
) {
    operator fun invoke(): StateFlow<AudioRouteState> = audioRouter.routeScope
}
