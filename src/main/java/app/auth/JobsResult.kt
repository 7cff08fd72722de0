package app.auth

import androidx.paging.PagingData
import app.booking2.Job
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's jobs, page by page, under the chosen filter.
 */
data class JobsResult(val jobs: Flow<PagingData<Job>>) : AuthState
