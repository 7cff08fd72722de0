/*
 * Builds the customer-reviews section of a trade profile. The profile's review summary, reviews
 * and filters are mapped into one TradeReviewsUiModel. The layout is a title, an overview card,
 * optional summary text, sort and filter buttons, up to three review cards and a see-all button.
 * Every user action goes to onUserInteraction, through remembered action objects or through
 * ReviewsOverview.
 */
package app.soldelin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.common.ScreenCallback
import app.filtermapping.toFilterItems
import app.reviewactions.VoteClickAction
import app.reviewfilter.ReviewFilterButton
import app.reviewmapping.toReviewUiModel
import app.reviewsort.ReviewSortButton
import app.ui.components2.PrimaryButton
import app.ui.components2.ReviewCard
import app.ui.dimens.horizontalScreenPadding
import app.ui.locals.LocalInteractionsDisabled
import app.ui.modifiers.decorated
import app.ui.text.SectionTitle

import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.review.ReviewFilterOptions
import com.ralravan.consumer.core.model.review.ReviewSortOption
import com.ralravan.consumer.core.model.trade.SolmeRex

@Composable
fun TradeReviews(profile: SolmeRex, onUserInteraction: (Any) -> Unit) {
    val summary = profile.reviewSummary
    // Not remembered, so the model is rebuilt on each recomposition. The score is passed as its
    // toString() text, and filters stay null when the profile has none.
    val reviews = TradeReviewsUiModel(
        summary.reviewCount,
        summary.ratingCount,
        summary.score.toString(),
        summary.breakdown.map {
            ReviewBreakdown(
                it.label,
                it.score
            )
        },
        profile.reviews.map { it.toReviewUiModel() },
        summary.summaryText,
        profile.reviewFilters?.toFilterItems()
    )
    // Scope tied to this composable's lifetime. Sort and filter callbacks launch on it, so their
    // coroutines are cancelled when the section leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val callback = ScreenCallback.current()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
        SectionTitle(text = stringResource(R.string.trade_profile_customer_reviews))
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.height(12.dp))
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalScreenPadding()),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            ) {
                ReviewsOverview(
                    onUserInteraction,
                    reviews,
                    coroutineScope,
                    callback
                )
            }
            // Copied to a local so the null check smart-casts it. Without summary text the block
            // is left out.
            val summaryText = reviews.summaryText
            if (summaryText != null) {
                ReviewSummaryText(
                    profile.id,
                    summaryText
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = horizontalScreenPadding(), vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Sort and filter controls appear only when at least one review exists. With none,
                // this Row is skipped but the see-all button still shows.
                if (reviews.reviewItems.isNotEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // Keyed on the scope and the listener, so the same instance survives
                        // recompositions until either changes. Kind 0 selects the sort path.
                        val sortCallback = remember(coroutineScope, onUserInteraction) {
                            SortAndFilterCallback(coroutineScope, onUserInteraction, 0)
                        }
                        // Always starts from MOST_RECENT; no current sort is read from the
                        // profile.
                        ReviewSortButton(ReviewSortOption.MOST_RECENT, sortCallback)
                        val filterCallback = remember(coroutineScope, onUserInteraction) {
                            SortAndFilterCallback(coroutineScope, onUserInteraction, 1)
                        }
                        // A new default ReviewFilterOptions and isActive = false are passed on
                        // each recomposition, so nothing here carries a previously applied filter.
                        ReviewFilterButton(
                            ReviewFilterOptions(),
                            reviews.filters,
                            filterCallback,
                            isActive = false,
                        )
                    }
                }
                // At most three cards are shown. With five reviews, indices 0 to 2 appear and 3
                // and 4 are not shown here.
                for (review in reviews.reviewItems.take(3)) {
                    // Inside the loop, remember is keyed by each review, so every card keeps its
                    // own VoteClickAction while its review and the listener stay equal.
                    val onVoteClick = remember(review, onUserInteraction) {
                        VoteClickAction(review, onUserInteraction)
                    }
                    ReviewCard(
                        clientSlug = profile.slug,
                        reviewUIModel = review,
                        onVoteClick = onVoteClick,
                    )
                }
            }
            // Rebuilt only when the listener changes; the 0 is passed to SeeAllReviewsAction as
            // is.
            val onSeeAllClick = remember(onUserInteraction) {
                SeeAllReviewsAction(0, onUserInteraction)
            }
            // Disabled whenever LocalInteractionsDisabled is true; haptic feedback is off for this
            // button.
            PrimaryButton(
                text = stringResource(R.string.trade_profile_see_all_reviews_button),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalScreenPadding())
                    .decorated(),
                enabled = !LocalInteractionsDisabled.current,
                hapticsEnabled = false,
                onClick = onSeeAllClick,
            )
        }
    }
}
