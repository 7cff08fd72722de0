/*
 * Routes a single-argument call to one of fourteen unrelated actions, picked by the kind given at
 * construction. Target and argument are cast to the types each branch expects, so a mismatched
 * pair throws ClassCastException. The branches handle location, pick a play or pause button, emit
 * results, update phone and profile screen state, navigate, build a coroutine context, subscribe a
 * listener and refresh media access. Branches that only cause side effects return Unit. The others
 * return their computed value, such as the chosen button, the context or the subscription.
 */
package app.braze.dispatch3

import app.compose.util.SwitchLambda
import actions.navOptions
import androidx.compose.foundation.r0_2
import androidx.lifecycle.viewModelScope
import async.asyncDeferred
import compose.lambda.IndexedLambda
import client.ChatEventClient
import client.ChatListener
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.IBrazeLocation
import com.ralravan.consumer.core.model.JobDetails
import com.ralravan.consumer.core.model.job.AddTradesParams
import com.ralravan.consumer.core.model.job.WithdrawRequestDetails
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.consumer.feature.profile.account.model.EditProfileType
import com.ralravan.frontendanalytics.JobType
import config.getVisualMediaAccess
import config.plusElement
import events.ObserveSubscriptionJob
import events.Subscription
import jobdetails.NavigateToAddTrades
import jobs.ChildJob
import app.review.ui2.JobHandle
import chat.localstore.ChatDefaults
import app.permissions.media.GalleryFragment
import app.ui.compose.Navigation
import app.common.PhoneNumberResult
import app.attachment.preview.AudioRecordingAttachmentPreviewTheme
import profile.PhoneFieldSnapshot
import profile.PhoneVerificationUiState
import profile.ProfileFieldScreenState
import profile.ProfileFieldSnapshot
import profile.ProfileFieldUiState
import app.result.GenericErrorState
import app.result.ListState
import app.navigation7.NavActionAdapter
import app.signin.NavOptionsFour
import app.state4.StreamStateExceptionHandler
import app.trade.async.ResumableLambda
import attachment.theme.AudioRecordingAttachmentTheme
import values.PhoneNumberValue
import app.address4.AccountDetailsViewModel
import app.address4.PhoneVerificationViewModel

/**
 * A [Function1] whose [invoke] runs the action selected by [kind] on [target].
 */
public class DispatchFunction(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> BrazeGeofenceManager.h(target as BrazeGeofenceManager, p1 as IBrazeLocation)
            1 -> com.braze.managers.k_2.a(target as com.braze.managers.k_2, p1 as IBrazeLocation)
            // True selects the theme's pause button and false selects its play button.
            2 -> if (p1 as Boolean) (target as AudioRecordingAttachmentTheme).pauseButton else (target as AudioRecordingAttachmentTheme).playButton
            3 -> if (p1 as Boolean) (target as AudioRecordingAttachmentPreviewTheme).pauseButton else (target as AudioRecordingAttachmentPreviewTheme).playButton
            4 -> {
                (target as r0_2).invoke(p1 as AddTradesParams, "add_trades_result")
                Unit
            }
            5 -> {
                (target as r0_2).invoke(p1 as WithdrawRequestDetails, "withdraw_request_result")
                Unit
            }
            6 -> (target as PhoneVerificationViewModel).let { vm ->
                val useCase = vm.formatNumberToE164UseCase
                val phoneNumber = (p1 as PhoneFieldSnapshot).phoneField.phoneNumber
                // Success and Defaulted both carry a full number, which is wrapped in ListState.
                // Invalid becomes GenericErrorState, which sends control to consumeSuccess instead
                // of navigation.
                val result = useCase.parser.parse(phoneNumber)
                val newValue = when (result) {
                    is PhoneNumberResult.Success, is PhoneNumberResult.Defaulted -> ListState(result.fullNumber)
                    is PhoneNumberResult.Invalid -> GenericErrorState
                }
                if (newValue is ListState<*>) {
                    val phone = PhoneNumberValue(newValue.value as String)
                    val uiState = vm.uiState
                    // Retries until the navigation update is applied atomically.
                    do {
                        // Each pass re-reads both the current uiState and the navigation from
                        // vm.state.flow. The appended list is therefore built from the latest
                        // values seen before the swap.
                        val current = uiState.value
                        val state = current as PhoneVerificationUiState
                        val navigation = (vm.state.flow.value as PhoneVerificationUiState).navigation
                    } while (!uiState.compareAndSet(current, state.copy(navigation = navigation.append(phone))))
                } else vm.consumeSuccess(SwitchLambda(29, vm, EditProfileType.PHONE))
                Unit
            }
            7 -> (target as AccountDetailsViewModel).let { vm ->
                val snapshot = p1 as ProfileFieldSnapshot
                val uiState = vm.uiState
                // Retries until the new screen state is applied atomically.
                do {
                    val current = uiState.value
                    val state = current as ProfileFieldScreenState
                    // The copy keeps the screen state's other fields and replaces only its
                    // uiState. That uiState is built fresh from the snapshot, with clearOnResume
                    // set to true.
                    val updated = state.copy(
                        uiState = ProfileFieldUiState(
                            user = snapshot.getUser(),
                            headers = snapshot.headers(),
                            lookups = snapshot.lookups(),
                            populations = snapshot.populations(),
                            country = snapshot.country(),
                            defaultType = snapshot.defaultType(),
                            clearOnResume = true,
                        )
                    )
                } while (!uiState.compareAndSet(current, updated))
                // The async work is launched only after the state swap succeeds, so the new state
                // is published first.
                asyncDeferred(vm.viewModelScope, block = ResumableLambda(snapshot, vm, snapshot, null, 12))
                Unit
            }
            8 -> {
                (target as NavActionAdapter).invoke(navOptions(NavOptionsFour(true)), p1 as SignInSource)
                Unit
            }
            9 -> {
                (target as Function3<String, Nothing?, Nothing?, Any?>).invoke(p1 as String, null, null)
                Unit
            }
            10 -> {
                val handler = target as StreamStateExceptionHandler
                val job = ChildJob(p1 as JobHandle)
                // Returns a combined coroutine context made of the default level, a child job
                // wrapping the handle and the exception handler. Nothing is launched here.
                plusElement(ChatDefaults.defaultLevel, job).plus(handler)
            }
            11 -> (target as ChatEventClient).let { client ->
                val listener = p1 as ChatListener
                val hub = client.eventHub
                // The subscription is returned as soon as the observing job is launched in the
                // hub's scope; the job itself is not awaited.
                val sub = Subscription(IndexedLambda(29), listener)
                asyncDeferred(hub.scope, block = ObserveSubscriptionJob(hub, sub, null))
                sub
            }
            12 -> (target as GalleryFragment).let { fragment ->
                p1 as Map<*, *>
                val context = fragment.requireContext()
                fragment.setVisualMediaAccess(getVisualMediaAccess(context))
            }
            else -> {
                val args = target as JobDetails
                val nav = p1 as Navigation
                // Builds add-trades parameters from the job's id, postcode and trades, marked as a
                // direct-message job, and returns whatever append returns.
                nav.append(NavigateToAddTrades(AddTradesParams(args.id, args.postcode, args.trades, jobType = JobType.DirectMessage)))
            }
        }
}
