/*
 * Shows the signed-in user's jobs as a paged, filterable list, or a sign-in prompt when the auth
 * state is anything other than a job result. MyJobsScreen first handles navigation queued in
 * uiState.navigation and reports it back through onNavigationConsumed. It then draws the title and
 * hands the auth state to SignedInJobs or SignedOut. SignedInJobs keeps the pager, list scroll
 * position and chosen filter, and reloads when uiState.events carries Refresh. It also picks
 * between error, empty, loading and list views from the pager's refresh load state. JobCard draws
 * one job and offers a review button only when tradeNotReviewedYet finds a trade.
 */
@file:JvmName("MyJobsScreen")

package myjobs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import app.paging.rememberPages
import app.actions.Action
import app.actions.AddJobAction
import app.actions.JobItemSelected
import app.actions.LoginAction
import app.actions.NotReviewedYetSelected
import app.actions.TabSelected
import app.auth.AuthState
import app.auth.JobsResult
import app.auth.JobsUiState
import app.auth.NavigateToLogin
import app.auth.NavigateToSearch
import app.auth.Refresh
import app.booking2.Job
import app.common2.ConsumeStateEvent
import app.http.plugins.JobDetailsNavigator
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.job.JobFilter
import profile.RejectReasonState

/**
 * The my-jobs tab: the signed-in user's jobs under the chosen filter (active, completed,
 * archived), each opening its details, or the signed-out state asking to sign in. Navigation the
 * ViewModel queues is carried out here and marked consumed; a refresh it asks for reloads the list.
 */
@Composable
internal fun MyJobsScreen(
    uiState: JobsUiState,
    isReselected: Boolean,
    onReselectionHandled: () -> Unit,
    rejectReasonState: RejectReasonState?,
    onSearchClick: () -> Unit,
    jobDetailsNavigator: JobDetailsNavigator?,
    navigateToReviewTrade: (String, String?, Boolean) -> Unit,
    onUserInteraction: (Action) -> Unit,
    onEventConsumed: (Any) -> Unit,
    onNavigationConsumed: (Any) -> Unit,
) {
    // Navigation targets that are null do nothing. A null rejectReasonState or jobDetailsNavigator
    // swallows login or job-detail events. A review request navigates only if the job still has an
    // unreviewed booked or completed trade, passing that trade's uniqueName, the job id and false.
    // Events of other types match no branch and are ignored here.
    ConsumeStateEvent<Any>(uiState.navigation, onNavigationConsumed) { event ->
        when (event) {
            // Login goes through rejectReasonState with onSearchClick passed along, rather than
            // straight to a login screen.
            NavigateToLogin.INSTANCE -> rejectReasonState?.navigate(event, onSearchClick, null)
            NavigateToSearch.INSTANCE -> onSearchClick()
            is JobItemSelected -> jobDetailsNavigator?.navigateToJobDetails(event.jobId)
            is NotReviewedYetSelected -> event.jobItem.tradeNotReviewedYet()?.let { navigateToReviewTrade(it.uniqueName, event.jobItem.id, false) }
        }
    }
    // The title stays on screen in every auth state; only the content below it changes.
    Column(modifier = Modifier.fillMaxSize().testTag("MyJobs")) {
        Text(
            text = stringResource(R.string.my_jobs_title),
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.padding(16.dp),
        )
        // Only a JobsResult counts as signed in, so any other auth state, including an unknown
        // one, shows the sign-in prompt.
        when (val authState = uiState.authState) {
            is JobsResult -> SignedInJobs(authState, uiState, isReselected, onReselectionHandled, onUserInteraction, onEventConsumed)
            else -> {
                // Signed out there is no list to scroll back: a re-selection is handled at once.
                LaunchedEffect(isReselected) { if (isReselected) onReselectionHandled() }
                SignedOut(onUserInteraction)
            }
        }
    }
}

/**
 * Centred sign-in prompt whose button sends LoginAction to the ViewModel instead of navigating
 * itself.
 */
@Composable
private fun SignedOut(onUserInteraction: (Action) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp).testTag("MyJobsSignedOut"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.my_jobs_signed_out_body))
        Button(onClick = { onUserInteraction(LoginAction.instance) }, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.my_jobs_sign_in_button))
        }
    }
}

/**
 * The signed-in body: filter chips above one of four views, chosen from the pager's state.
 */
@Composable
private fun SignedInJobs(
    result: JobsResult,
    uiState: JobsUiState,
    isReselected: Boolean,
    onReselectionHandled: () -> Unit,
    onUserInteraction: (Action) -> Unit,
    onEventConsumed: (Any) -> Unit,
) {
    // The pager built from result.jobs supplies everything below: shown items, indexed reads,
    // loadStateFlow, refresh and retry.
    val jobs = rememberPages(result.jobs)
    // Only Refresh reloads the pager from the start; any other event is consumed without effect.
    ConsumeStateEvent<Any>(uiState.events, onEventConsumed) { event ->
        if (event == Refresh.INSTANCE) jobs.refresh()
    }
    val listState = rememberLazyListState()
    // Tapping the tab again while it is shown brings the list back to its top.
    LaunchedEffect(isReselected) {
        // onReselectionHandled runs after the scroll animation finishes. If isReselected changes
        // mid-animation, the effect is cancelled and the handler is not called for that run.
        if (isReselected) {
            listState.animateScrollToItem(0)
            onReselectionHandled()
        }
    }
    // The chip choice survives configuration changes because it is saved state, starting at
    // ACTIVE. Its change is reported as TabSelected so the ViewModel decides what the list holds.
    var filter by rememberSaveable { mutableStateOf(JobFilter.ACTIVE) }
    Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Chips appear in this list's order, each paired with its label resource.
        listOf(
            JobFilter.ACTIVE to R.string.my_jobs_filter_active,
            JobFilter.COMPLETED to R.string.my_jobs_filter_completed,
            JobFilter.ARCHIVED to R.string.my_jobs_filter_archived,
        ).forEach { (chip, label) ->
            FilterChip(
                selected = filter == chip,
                onClick = {
                    filter = chip
                    onUserInteraction(TabSelected(chip))
                },
                label = { Text(stringResource(label)) },
            )
        }
    }
    // The state starts as null until the flow first emits, so refresh is null on the first frame.
    val loadStates by jobs.loadStateFlow.collectAsState(null)
    val refresh = loadStates?.refresh
    // Order matters because an error is checked before emptiness. Example: with no items and
    // refresh Error, the retry view shows; with refresh NotLoading it is the empty view; with
    // refresh Loading or null it is the spinner.
    when {
        refresh is LoadState.Error -> Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.my_jobs_error_body))
            // Retry asks the pager to repeat the failed load; the view switches back once refresh
            // is no longer Error.
            Button(onClick = { jobs.retry() }, modifier = Modifier.padding(top = 16.dp)) {
                Text(stringResource(R.string.my_jobs_retry_button))
            }
        }
        // Empty counts as real only once loading has finished, so a list still loading never
        // flashes the post-a-job view.
        jobs.shown.isEmpty() && refresh is LoadState.NotLoading -> Column(
            modifier = Modifier.fillMaxSize().padding(16.dp).testTag("MyJobsEmpty"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.my_jobs_empty_subtitle), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.my_jobs_empty_msg_body), modifier = Modifier.padding(top = 8.dp))
            Button(onClick = { onUserInteraction(AddJobAction.instance) }, modifier = Modifier.padding(top = 16.dp)) {
                Text(stringResource(R.string.my_jobs_post_a_job_button))
            }
        }
        // Reached while the first page is loading or before any load state has arrived.
        jobs.shown.isEmpty() -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        else -> LazyColumn(state = listState, modifier = Modifier.fillMaxSize().testTag("MyJobsList")) {
            // The row count is the shown size, but jobs[index] may be null, and such a row draws
            // nothing.
            items(jobs.shown.size) { index ->
                // Reading the item through the presenter lets the pager load the next page.
                jobs[index]?.let { job -> JobCard(job, { onUserInteraction(NotReviewedYetSelected(job)) }) { onUserInteraction(JobItemSelected(job.id)) } }
            }
        }
    }
}

@Composable
private fun JobCard(job: Job, onLeaveReview: () -> Unit, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(job.category.label, style = MaterialTheme.typography.titleMedium)
            Text(job.description, modifier = Modifier.padding(top = 4.dp))
            Text(job.postcode, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(top = 4.dp))
            // The count passed to the string resource is every trade on the job, whatever its
            // status.
            Text(
                stringResource(R.string.my_jobs_trades_count, job.trades.size),
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(top = 4.dp),
            )
            // A booked or completed trade the user has not reviewed yet.
            if (job.tradeNotReviewedYet() != null) {
                // The tag carries the job id so tests can tell each card's review button apart.
                // Trades count as unreviewed when their status is exactly BOOKED or COMPLETED and
                // no review's companyId, read as a Long, equals the trade id. A null review list
                // counts as empty.
                TextButton(onClick = onLeaveReview, modifier = Modifier.testTag("MyJobsLeaveReview-${job.id}")) {
                    Text(stringResource(R.string.btn_leave_a_review))
                }
            }
        }
    }
}

/** The job's first booked or completed trade that no review of the job is about yet. */
private fun Job.tradeNotReviewedYet() =
    trades.firstOrNull { trade -> trade.status in setOf("BOOKED", "COMPLETED") && reviews.orEmpty().none { it.companyId.toLong() == trade.id } }
