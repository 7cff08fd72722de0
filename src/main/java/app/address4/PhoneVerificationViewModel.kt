package app.address4

import accountdomain.DeleteUserUseCase
import accountdomain.FormatNumberToE164UseCase
import accountstate.Idle
import accountstate.PhoneVerificationState
import accountstate.SuccessEffect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.os.SystemClock
import app.account.interaction.ProfileDialogConfirmed
import app.account.interaction.ResendCodeClicked
import app.account.interaction.ResendCountdownFinished
import app.account.interaction.VerificationCodeSubmitted
import app.account.interaction.VerifyPhoneClicked
import app.common.PhoneNumberResult
import app.navigation.state2.PhoneVerificationLoaded
import app.navigation5.NavigateToMainLanding
import app.network2.PhoneVerifier
import com.ralravan.consumer.feature.phoneverification.model.TwilioVerificationError
import app.coroutines.CoroutineTaskLambda
import auth.SignOutUserUseCase
import com.ralravan.consumer.core.model.feature.AppFeatureFlag
import dagger.hilt.android.lifecycle.HiltViewModel
import errormodal.ErrorModalManager
import app.featureflag.FeatureFlagFlowProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import userdomain.ObserveUserUseCase

@HiltViewModel
class PhoneVerificationViewModel
    @Inject
    constructor(
        observeUserUseCase: ObserveUserUseCase,
        observeFeatureFlagUseCase: FeatureFlagFlowProvider,
        val signOutUserUseCase: SignOutUserUseCase,
        val deleteUserUseCase: DeleteUserUseCase,
        private val formatNumberToE164UseCase: FormatNumberToE164UseCase,
        val errorModalManager: ErrorModalManager,
        private val phoneVerifier: PhoneVerifier,
    ) : ViewModel() {
        // Holds only the action. User and feature-flag data come from the combined flows.
        private val uiState = MutableStateFlow(PhoneVerificationState(action = Idle))
        // Recomputed whenever any of the three sources emits. combine waits for each source's
        // first value, so until then state holds the initial Idle value. Eagerly starts collecting
        // at construction.
        val state =
            combine(
                uiState,
                observeUserUseCase.observe().flowOn(Dispatchers.IO),
                observeFeatureFlagUseCase.observeFeatureFlag(
                    appFeatureFlag = AppFeatureFlag.PHONE_NUMBER_VERIFICATION,
                ),
                PhoneVerificationCombiner,
            ).stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                PhoneVerificationState(action = Idle),
            )

        // Reads the current action without changing it. A repeated call while the action is still
        // a SuccessEffect invokes onSuccess again.
        fun consumeSuccess(onSuccess: (SuccessEffect) -> Unit) {
            val action = state.value.action
            if (action is SuccessEffect) {
                onSuccess(action)
            }
        }

        /** The account screen's actions: confirming the deactivate dialog deletes the account and signs out. */
        fun dispatch(action: Any?) {
            if (action == ProfileDialogConfirmed) {
                viewModelScope.launch(block = CoroutineTaskLambda(this, null, 18))
            }
            if (action == VerifyPhoneClicked) sendCode()
            if (action is VerificationCodeSubmitted) checkCode(action.code)
            // A resend is taken only once the countdown of the last send has run out.
            if (action == ResendCodeClicked && uiState.value.verification?.canResend == true) sendCode()
            if (action == ResendCountdownFinished) {
                uiState.update { state -> state.copy(verification = state.verification?.copy(canResend = true, resendCooldownEnd = null)) }
            }
        }

        /** The account is deleted and the user signed out: the screen is left for the profile tab. */
        fun onSignedOut() {
            uiState.update { state -> state.copy(navigation = state.navigation + NavigateToMainLanding.INSTANCE) }
        }

        // The verify action parses the user's number to E.164 (an unparsable number sends nothing)
        // and has a code sent to it; a failed send is kept as SEND. A sent code starts the resend
        // countdown (RESEND_COOLDOWN_MILLIS on the elapsed-time clock the screen's timer counts on).
        private fun sendCode() {
            val number = formatNumberToE164UseCase.parser.parse(state.value.phoneNumber.orEmpty())
            if (number is PhoneNumberResult.Invalid) return
            viewModelScope.launch {
                val sent = phoneVerifier.createVerification(number.fullNumber(), "sms").isSuccess
                uiState.update { state ->
                    state.copy(
                        verification = if (sent) PhoneVerificationLoaded(number.fullNumber(), resendCooldownEnd = SystemClock.elapsedRealtime() + RESEND_COOLDOWN_MILLIS, canResend = false)
                        else PhoneVerificationLoaded(number.fullNumber(), error = TwilioVerificationError.SEND),
                    )
                }
            }
        }

        // The code is checked for the number it was sent to: a valid one verifies the number
        // (SuccessEffect), any other answer or a failed check is kept as VERIFY.
        private fun checkCode(code: String) {
            val sent = uiState.value.verification ?: return
            uiState.update { state -> state.copy(verification = sent.copy(codeDigits = code.map(Char::toString), isVerifying = true, error = null)) }
            viewModelScope.launch {
                val valid = phoneVerifier.checkVerification(sent.phoneNumber, code).getOrNull()?.valid == true
                uiState.update { state ->
                    if (valid) state.copy(action = SuccessEffect(sent.phoneNumber), verification = null)
                    else state.copy(verification = sent.copy(codeDigits = code.map(Char::toString), error = TwilioVerificationError.VERIFY))
                }
            }
        }

        companion object {
            /** How long after a code is sent before another may be asked for. */
            const val RESEND_COOLDOWN_MILLIS = 30_000L
        }

        fun onNavigationConsumed(event: Any?) {
            if (event != null) uiState.update { state -> state.copy(navigation = state.navigation.consume(event)) }
        }
    }
