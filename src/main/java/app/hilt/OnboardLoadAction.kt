package app.hilt

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine StateUpdateAction launches on the onboarding ViewModel's scope: it records that
 * onboarding was shown. kind tells which onboarding button started it (0 or 1).
 */
class OnboardLoadAction(
    val viewModel: OnboardViewModel,
    val completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appStateRepository.setOnboardingShown(true)
    }
}
