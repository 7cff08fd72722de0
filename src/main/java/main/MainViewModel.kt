package main

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jobs5.JobsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import event.StateEvent
import events.AppBackgrounded
import events.AppForegrounded
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * MainActivity's ViewModel: whether one of the user's jobs has a quote from a trade, the deep links
 * the activity receives (held as navigation events until consumed) and whether the app is in the
 * foreground.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val jobsRepository: JobsRepository,
) : ViewModel() {

    private val _hasQuotedJob = MutableStateFlow(false)
    val hasQuotedJob: StateFlow<Boolean> = _hasQuotedJob.asStateFlow()

    private val _navigation = MutableStateFlow(StateEvent(emptySet()))
    val navigation: StateFlow<StateEvent> = _navigation.asStateFlow()

    private val _inForeground = MutableStateFlow(false)
    val inForeground: StateFlow<Boolean> = _inForeground.asStateFlow()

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
        _navigation.update { it.navigate(uri) }
    }

    fun onNavigationConsumed(event: Any) {
        _navigation.update { it.consume(event) }
    }

    private companion object {
        const val QUOTED = "QUOTED"
    }
}
