package main

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.call.audio.AudioNavigationStart
import app.chat3.ChatConnectionManager
import app.jobs5.JobsRepository
import app.main.LoadedState
import app.main.LoadingState
import app.main.InAppReviewState
import app.main.MainState
import app.main.NotificationPermissionState
import app.main.SignedOutMessageState
import app.session3.UserAnalyticsHolder
import app.preferences3.AppStateRepository
import app.session2.SessionObserver
import app.session2.SessionWithUser
import dagger.hilt.android.lifecycle.HiltViewModel
import events.AppBackgrounded
import events.AppForegrounded
import javax.inject.Inject
import quavetra.submit.UserQuaveTraSubmitter
import quavetra.submit.UserQuaveTraSubmitterImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * MainActivity's ViewModel: the main screen's state (the deep links the activity receives are held
 * in it as navigation events until consumed), whether one of the user's jobs has a quote from a
 * trade, and whether the app is in the foreground. While the user is signed in it keeps the chat
 * user connected (the App's connection manager), so a conversation opened from a link loads
 * without the inbox having been opened. Its state carries the stored theme mode, which the
 * activity applies to the app's colour scheme.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val jobsRepository: JobsRepository,
    chatConnection: ChatConnectionManager,
    sessionObserver: SessionObserver,
    reviewSubmitter: UserQuaveTraSubmitter,
    private val optInOrOutNotificationUseCase: UserAnalyticsHolder,
    appState: AppStateRepository,
) : ViewModel() {

    private val _hasQuotedJob = MutableStateFlow(false)
    val hasQuotedJob: StateFlow<Boolean> = _hasQuotedJob.asStateFlow()

    private val _state = MutableStateFlow(MainState(ui = LoadingState.INSTANCE))
    val state: StateFlow<MainState> = _state.asStateFlow()

    private val _inForeground = MutableStateFlow(false)
    val inForeground: StateFlow<Boolean> = _inForeground.asStateFlow()

    init {
        // The main screen stays LoadingState until the stored theme mode and the chat's unread
        // count are known, then shows LoadedState with both (MainContent applies its theme mode).
        viewModelScope.launch {
            combine(appState.themeMode, chatConnection.eventCounter) { mode, unread -> LoadedState(mode, unread) }
                .collect { loaded -> _state.update { it.copy(ui = loaded) } }
        }
        // Each sign-in connects the stored user; signing out cancels a connect still waiting.
        viewModelScope.launch(Dispatchers.Default) {
            sessionObserver.signedInStates().collectLatest { if (it is SessionWithUser) chatConnection.autoConnect() }
        }
        // A completion the review metrics count (a positive completion
        // tracked) asks the main screen for the in-app review.
        (reviewSubmitter as? UserQuaveTraSubmitterImpl)?.onComplete = {
            _state.update { it.copy(message = it.message.trigger(InAppReviewState.INSTANCE)) }
        }
        // Each sign-in (and a start signed in) asks the main screen for
        // the notification permission prompt, which it shows only while the permission is not granted;
        // a sign-out after a sign-in (not a start signed out) asks it for the signed-out message.
        viewModelScope.launch {
            var signedInBefore = false
            sessionObserver().collect { signedIn ->
                if (signedIn) _state.update { it.copy(message = it.message.trigger(NotificationPermissionState.INSTANCE)) }
                else if (signedInBefore) _state.update { it.copy(message = it.message.trigger(SignedOutMessageState.INSTANCE)) }
                signedInBefore = signedIn
            }
        }
    }

    // Reads the first page of the jobs feed; a job counts as quoted when one of its trades has
    // sent a quote. A failed read leaves the last known status.
    fun getQuotedJobStatus() {
        viewModelScope.launch {
            jobsRepository.getFeed(1).onSuccess { page ->
                _hasQuotedJob.value = page.data.any { job -> job.trades.any { it.status == QUOTED } }
            }
        }
    }

    fun sendIntent(intent: Any) {
        when (intent) {
            is AppForegrounded -> _inForeground.value = true
            is AppBackgrounded -> _inForeground.value = false
        }
    }

    // The link stays pending until the UI consumes it.
    fun processUri(uri: Uri) {
        _state.update { it.copy(navigation = it.navigation.navigate(uri)) }
    }

    // The ongoing call's notification tap (AudioNavigationStart) waits in the state the same way, until
    // the root graph holds the main landing.
    fun showCall() {
        _state.update { it.copy(navigation = it.navigation.navigate(AudioNavigationStart)) }
    }

    fun onNavigationConsumed(event: Any) {
        _state.update { it.copy(navigation = it.navigation.consume(event)) }
    }

    // The answer to the notification permission's request: granted opts the user into notifications,
    // refused opts out (the opt-in use case runs off the main thread).
    fun onNotificationPermissionResult(granted: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { optInOrOutNotificationUseCase(granted) }
    }

    // A prompt is shown once; the main screen consumes it as it shows it.
    fun onMessageConsumed(event: Any) {
        _state.update { it.copy(message = it.message.consume(event)) }
    }

    private companion object {
        const val QUOTED = "QUOTED"
    }
}
