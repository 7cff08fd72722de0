/*
 * Builds a MainState stream from app settings, a chat event counter and two local state flows, and
 * sends call interactions to background jobs. The constructor does all the wiring: it derives
 * uiState, launches two coroutines on viewModelScope, and assigns an ObserveLoop to the
 * review-metrics repository's onComplete. onInteraction starts one coroutine for each interaction.
 * The end-call and audio-device branches pass a case index to CallViewModelInitJob or
 * CallActionJob, and those classes read this view model's public properties.
 */
package app.di12

import analytics.AnalyticsManager
import androidx.compose.foundation.text.selection.g1_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.trade.async.ResumableLambda
import call.AudioDeviceRepository
import call.DisconnectCallUseCase
import app.chat.holder.ChatRepositoryRef
import app.chat3.ChatConnectionManager
import app.di.JobsCombineFunction
import config.ConfigProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import app.featureflags3.FeatureFlagRepository
import app.call.audio.CallAction
import interaction.CallEnd
import interaction.CallMute
import app.call.audio.CallSelectAudioDevice
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.main.LoadingState
import app.main.MainState
import app.preferences3.AppPreferencesRepository
import quavetra.submit.UserQuaveTraSubmitterImpl
import state.emptyStateEvent
import transforms.CombineDefaults
import app.session3.AppStateHolder
import app.session3.AuthSessionDependencies
import app.session3.ChatRepositoryHolder
import app.session3.ChatSessionHolder
import app.session3.RefreshChatCoroutine
import app.session3.UserAnalyticsHolder
import app.session3.UserReviewMetricsHolder
import util.startWithDefaultTimeout

// Class: CallViewModel
@HiltViewModel
class CallViewModel @Inject constructor(
    observeThemeModeUseCase: AppStateHolder,
    observeUnreadMessageCountUseCase: ChatRepositoryHolder,
    syncChatUseCase: ChatSessionHolder,
    authenticationStateTriggerUseCase: AuthSessionDependencies,
    onInAppReviewTriggerUseCase: UserReviewMetricsHolder,
    val refreshChatConnectionUseCase: ChatRepositoryRef,
    val optInOrOutNotificationUseCase: UserAnalyticsHolder,
    val configProvider: ConfigProvider,
    val analyticsManager: AnalyticsManager,
    val featureFlagRepository: FeatureFlagRepository,
    val disconnectCallUseCase: DisconnectCallUseCase,
    val selectAudioDeviceUseCase: AudioDeviceRepository
) : ViewModel() {
    /**
     * Both flows start from an empty state event. combine emits nothing until every source has
     * emitted once, so these give it a value right away.
     */
    val callStateFlow: MutableStateFlow<Any> = MutableStateFlow(emptyStateEvent())
    val chatStateFlow: MutableStateFlow<Any> = MutableStateFlow(emptyStateEvent())
    val uiState: StateFlow<MainState>

    init {
        // The settings flow and the event counter are both moved to Dispatchers.Default. These
        // casts throw if the holders carry a different implementation.
        val flow1 = (observeThemeModeUseCase.appStateRepository as AppPreferencesRepository).settingsState.flowOn(Dispatchers.Default)
        val flow2 = (observeUnreadMessageCountUseCase.chatRepository as ChatConnectionManager).eventCounter.flowOn(Dispatchers.Default)
        val combinedFlow = combine(flow1, flow2, CombineDefaults(3, null, 3))
        // The four-way combine needs a value from every source before it emits. MainState(ui =
        // LoadingState) is passed to startWithDefaultTimeout together with viewModelScope as the
        // starting state.
        uiState = startWithDefaultTimeout(
            combine(combinedFlow, callStateFlow, chatStateFlow, JobsCombineFunction(4, null, 5)),
            viewModelScope,
            MainState(ui = LoadingState),
        )
        // Both coroutines run in viewModelScope, so they are cancelled when the view model is
        // cleared.
        val scope = viewModelScope
        scope.launch(block = RefreshChatCoroutine(syncChatUseCase, scope, null, 1))
        scope.launch(block = ResumableLambda(authenticationStateTriggerUseCase, scope, this, null, 13))
        (onInAppReviewTriggerUseCase.userReviewMetricsRepository as UserQuaveTraSubmitterImpl).onComplete =
            ObserveLoop(this, 0)
    }

    /**
     * Each call launches its own coroutine and nothing orders them, so two interactions in quick
     * succession run at the same time.
     */
    fun onInteraction(interaction: CallAction) {
        when (interaction) {
            is CallMute -> viewModelScope.launch(block = g1_2(this, interaction.muted, null, 5))
            CallEnd -> viewModelScope.launch {
                // Index 3 matches none of CallViewModelInitJob's numbered cases, so it goes to the
                // else branch, which disconnects the call.
                CallViewModelInitJob(this@CallViewModel, 3).run()
            }
            is CallSelectAudioDevice -> viewModelScope.launch {
                // Case 0 passes this view model's audio-device use case and the selected device to
                // a step that runs on Dispatchers.Default.
                CallActionJob(0, this@CallViewModel, interaction).run()
            }
        }
    }
}
