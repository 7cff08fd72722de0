/*
 * Value holder for search home state: sign-in and assistant flags, job recommendations and three
 * BulkTrade lists.
 */
package app.searchhome

import app.model2.BulkTrade
import com.ralravan.consumer.core.model.JobRecommendation

data class SearchHomeDetails(
    val isSignedIn: Boolean,
    val recommendedJobs: List<JobRecommendation>,
    val valmeMex: List<BulkTrade>,
    val recentlyViewedTrades: List<BulkTrade>,
    val previouslyUsedTrades: List<BulkTrade>,
    val isAssistantEnabled: Boolean
)
