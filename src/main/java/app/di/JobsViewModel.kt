/*
 * Builds the jobs screen state by combining three flows into uiState. One maps sign-in status and
 * the chosen filter to an auth state, one holds refresh events and one holds navigation events.
 * User actions and resume calls update these MutableStateFlows. The screen reports handled items
 * back through the two consume methods, which must target the flow the item came from.
 */
package app.di

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.Action
import app.actions.AddJobAction
import app.actions.LoginAction
import app.actions.TabSelected
import app.analytics.AnalyticsManager
import app.auth.AuthState
import app.auth.JobsResult
import app.auth.JobsUiState
import app.auth.NavigateToLogin
import app.auth.NavigateToSearch
import app.auth.Refresh
import app.booking2.JobsPager
import app.common2.emptyStateEvent
import app.session2.SessionObserver
import app.util.startWithDefaultTimeout
import com.ralravan.consumer.core.model.job.JobFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class JobsViewModel @Inject constructor(
    observeIsSignedInStateUseCase: SessionObserver,
    private val observePagedJobsUseCase: JobsPager,
    private val analyticsManager: AnalyticsManager
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Starts on ACTIVE. StateFlow ignores an equal value, so reselecting the current tab does not
     * rebuild the jobs result.
     */
    private val filterState = MutableStateFlow(JobFilter.ACTIVE)
    /**
     * Every new sign-in or filter emission builds a fresh pager flow for the current filter.
     * Repeated SignedOut emissions compare equal and are dropped.
     */
    private val signedInFlow = combine(observeIsSignedInStateUseCase(), filterState) { isSignedIn, filter ->
            if (isSignedIn) JobsResult(observePagedJobsUseCase(filter)) else AuthState.SignedOut
        }.distinctUntilChanged()
    /**
     * Carries only Refresh triggers and their consumption.
     */
    private val jobsState = MutableStateFlow(emptyStateEvent())
    /**
     * Despite its name, this carries navigation targets, not locations.
     */
    private val locationsState = MutableStateFlow(emptyStateEvent())

    /**
     * The constructor reference takes the auth state, then jobsState, then locationsState. Until
     * the combine first emits, the screen sees a signed-in shape with an empty job flow.
     */
    val uiState = combine(
        signedInFlow,
        jobsState,
        locationsState,
        ::JobsUiState
    ).startWithDefaultTimeout(
        viewModelScope,
        JobsUiState(JobsResult(emptyFlow()))
    )
    /**
     * Stays false until the first onResume, so the first resume on entering the screen is not
     * treated as a return.
     */
    private var resumed = false

    // The first call is skipped; later ones ask for a refresh while jobs are shown.
    override fun onResume(owner: LifecycleOwner) {
        // A signed-out state never triggers a refresh. The check reads uiState.value, which may
        // still be the initial JobsResult.
        if (resumed && uiState.value.authState is JobsResult) {
            jobsState.update { it.trigger(Refresh.INSTANCE) }
        }
        resumed = true
    }

    // A filter tab changes the jobs listed; sign in and post a job are navigation, as is a job
    // (JobItemSelected) or a review to leave (NotReviewedYetSelected), which the screen opens.
    fun onUserInteraction(action: Action) {
        when (action) {
            is TabSelected -> filterState.value = action.filter
            // Login and add-job are mapped to fixed navigation targets. Every other action is
            // forwarded unchanged as its own navigation target.
            LoginAction.instance -> locationsState.update { it.navigate(NavigateToLogin.INSTANCE) }
            AddJobAction.instance -> locationsState.update { it.navigate(NavigateToSearch.INSTANCE) }
            else -> locationsState.update { it.navigate(action) }
        }
    }

    /**
     * Consumes from jobsState only; a navigation event passed here would remain in locationsState.
     */
    fun onEventConsumed(event: Any) = jobsState.update { it.consume(event) }

    fun onNavigationConsumed(event: Any) = locationsState.update { it.consume(event) }
}
