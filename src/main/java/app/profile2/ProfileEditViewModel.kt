/*
 * Holds the profile edit state: a profile that becomes CommunicationChannel while signed out, plus
 * separate profile and settings result events that collect save failures. uiState combines these
 * three into one DetailsResult. Both public updates go through save, which runs the use case in
 * viewModelScope. On success, save triggers launcher again. On failure, it adds Network for an
 * IOException, or Generic otherwise, to the result passed in.
 */
package app.profile2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope

import app.chat.startWithDefaultTimeout
import app.common.EventFlow
import app.common.state.emptyStateEvent
import app.logging.AnalyticsManager
import app.navigation.decodeRoute
import app.profile.route.ProfileRoute
import app.profile.state.CommunicationChannel
import app.profile.state.DetailsResult
import app.profile.state.Generic
import app.profile.state.Network
import scroll.internal.ScrollSupport
import app.scroll.internal.UpdateDisplayNameUseCase
import app.scroll.internal.UpdateUserAnonymousFlagUseCase
import app.session2.SessionObserver

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import event.StateEvent
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    observeIsSignedInStateUseCase: SessionObserver,
    observeConsumerProfileUseCase: ScrollSupport,
    private val updateUserAnonymousFlagUseCase: UpdateUserAnonymousFlagUseCase,
    private val updateDisplayNameUseCase: UpdateDisplayNameUseCase,
    private val analyticsManager: AnalyticsManager,
) : ViewModel(), DefaultLifecycleObserver {

    private val loadingState = MutableStateFlow(false)
    private val launcher = EventFlow()
    private val profileId = savedStateHandle.decodeRoute(ProfileRoute::class, emptyMap()).profileId
    /**
     * profileState and settingsState start as empty events; save adds a failure entry to one of
     * them each time a call fails.
     */
    private val profileState = MutableStateFlow(emptyStateEvent())
    private val settingsState = MutableStateFlow(emptyStateEvent())
    /**
     * Runs before uiState is initialised, because init blocks and property initialisers run in
     * declaration order, so launcher has already been triggered once when stateFlow is called.
     */
    init {
        launcher.trigger()

    }

    /**
     * The combined flow emits a new DetailsResult whenever the profile or either result event
     * changes.
     */
    val uiState = startWithDefaultTimeout(
        combine(
            launcher.stateFlow(viewModelScope, CommunicationChannel) {
                // While signed out, each profile emission is replaced by CommunicationChannel, the
                // same value the stateFlow starts with.
                observeIsSignedInStateUseCase().combine(observeConsumerProfileUseCase()) { isSignedIn, profile ->
                    if (isSignedIn) profile else CommunicationChannel
                }
            },
            profileState,
            settingsState,
        ) { profile, profileResult, settingsResult ->
            DetailsResult(profile, profileResult, settingsResult)
        },
        viewModelScope,
        DetailsResult(CommunicationChannel)
    )

    /**
     * The edit sheet's save of the display name: once saved the profile loads again; a failed call
     * leaves Network (no connection) or Generic in the profile result.
     */
    fun updateDisplayName(displayName: String) = save(profileState) { updateDisplayNameUseCase(displayName) }

    /** The sheet's anonymous switch, saved as the display name is; a failure goes to the settings result. */
    fun updateAnonymous(isAnonymous: Boolean) = save(settingsState) { updateUserAnonymousFlagUseCase(isAnonymous) }

    /**
     * call reports its outcome as a Result, and result picks which event stream records a failure.
     */
    private fun save(result: MutableStateFlow<StateEvent>, call: suspend () -> Result<*>) {
        viewModelScope.launch {
            loadingState.value = true
            // A success leaves result untouched and only triggers launcher again; a display name
            // save failing with an IOException adds Network.INSTANCE to profileState.
            call().onSuccess { launcher.trigger() }
                .onFailure { error -> result.update { it + (if (error is IOException) Network.INSTANCE else Generic.INSTANCE) } }
            // Reset after either outcome, since the onSuccess and onFailure handlers both run
            // before this line.
            loadingState.value = false
        }
    }


}
