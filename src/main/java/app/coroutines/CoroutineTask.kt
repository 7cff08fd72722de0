package app.coroutines

import app.di.trade.AppStartViewModel
import app.startup2.Generic
import app.startup2.NavigateToKillSwitch
import app.startup2.NavigateToMainLanding
import app.startup2.NavigateToOnboarding
import app.startup2.NavigateToRegistration
import app.startup2.Network
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

/**
 * The suspend block a view model launches, chosen by kind (one class holds these blocks).
 * Kind 29 is AppStartViewModel's startup checks: the kill switch first, then registration, then
 * onboarding or the main landing. Each check that decides enqueues one navigation event and ends
 * the run; a failed check shows the network or generic failure instead.
 */
class CoroutineTask(
    private val receiver: Any,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            29 -> decideStartDestination(receiver as AppStartViewModel)
            else -> throw IllegalStateException("No suspend block of kind $kind")
        }
    }

    private suspend fun decideStartDestination(vm: AppStartViewModel) {
        val state = vm.state
        val statics = vm.shouldShowKillSwitchUseCase.staticsRepository
        val config = statics.getAppConfig().getOrElse { error ->
            state.update { it.copy(ui = failure(error)) }
            return
        }
        if (statics.blocks(config)) {
            state.update { it.copy(navigation = it.navigation.navigate(NavigateToKillSwitch(config))) }
            return
        }
        val showRegistration = shouldShowRegistration(vm).getOrElse { error ->
            state.update { it.copy(ui = failure(error)) }
            return
        }
        if (showRegistration) {
            state.update { it.copy(navigation = it.navigation.navigate(NavigateToRegistration.INSTANCE)) }
            return
        }
        val onboardingShown = vm.shouldShowOnboardingUseCase.appStateRepository.onboardingShown.first()
        val destination = if (onboardingShown) NavigateToMainLanding.INSTANCE else NavigateToOnboarding.INSTANCE
        state.update { it.copy(navigation = it.navigation.navigate(destination)) }
    }

    // Signed out: no registration. Signed in: registration when the backend has no profile (404).
    private suspend fun shouldShowRegistration(vm: AppStartViewModel): Result<Boolean> {
        val bundle = vm.shouldShowRegistrationUseCase
        if (bundle.authRepository.userCredentials.first() == null) return Result.success(false)
        return bundle.userRepository.fetchCurrent().fold(
            onSuccess = { Result.success(false) },
            onFailure = { if (it is HttpException && it.code() == 404) Result.success(true) else Result.failure(it) },
        )
    }

    private fun failure(error: Throwable): startup.StartupState =
        if (error is IOException) Network.INSTANCE else Generic.INSTANCE
}
