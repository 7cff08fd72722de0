/*
 * Lays out a review summary block as a vertical column: a title, an icon row with a notice, the
 * summary text in a tinted card, a feedback row and a link button. Each feedback tap launches a
 * coroutine in a scope tied to this composable, and that coroutine sends an analytics event
 * through the tracker read from the composition local. The link button hands off to the link
 * opener obtained during composition. The summary text is shown as given, with no trimming or
 * empty check.
 */
package app.soldelin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import cards.AppCard
import designsystem.localizedString
import dimens.horizontalScreenPadding
import iconbutton.AppIconButton
import icons.AppIcons
import kotlinx.coroutines.launch
import links.LinkOpener
import locals.LocalAnalyticsTracker
import textbutton.AppTextButton
import typography.appTypography

/**
 * Shows a given review summary with a notice, feedback buttons and a learn-more link.
 * solmeRexId is used only to tag feedback events.
 */
@Composable
fun ReviewSummary(solmeRexId: Long, reviewSummary: String) {
    // Both are read during composition; the click lambdas below capture these instances rather
    // than looking them up at click time.
    val linkOpener = LinkOpener.current()
    val analyticsTracker = LocalAnalyticsTracker.current
    // The scope is remembered across recompositions and cancelled when ReviewSummary leaves
    // composition, so a coroutine still running in it is cancelled too.
    val scope = rememberCoroutineScope()
    // Children are 12 dp apart; only the title adds its own top padding, so the block starts 12 dp
    // below whatever precedes it.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            text = localizedString(R.string.trade_profile_reviews_summary_title),
            modifier = Modifier.padding(
                start = horizontalScreenPadding(),
                top = 12.dp,
                end = horizontalScreenPadding(),
            ),
            style = MaterialTheme.appTypography.sectionTitle,
        )
        Row(
            modifier = Modifier.padding(horizontal = horizontalScreenPadding()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so screen readers skip the icon and rely on the notice
            // text beside it.
            Icon(
                AppIcons.aiSummary,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.secondary,
            )
            Text(
                text = localizedString(R.string.trade_profile_reviews_summary_ai_notice),
                style = MaterialTheme.appTypography.caption,
            )
        }
        AppCard(
            modifier = Modifier.padding(horizontal = horizontalScreenPadding()),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.secondaryContainer,
                contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
            ),
        ) {
            // The text picks up onSecondaryContainer as its content color from the card colors set
            // above.
            Text(text = reviewSummary)
        }
        // With no horizontal arrangement, the caption and the two 32 dp buttons sit packed from
        // the start.
        Row(
            modifier = Modifier.padding(horizontal = horizontalScreenPadding()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = localizedString(R.string.trade_profile_reviews_summary_was_this_helpful),
                style = MaterialTheme.appTypography.caption,
            )
            // Thumbs up / thumbs down feedback on the summary
            AppIconButton(
                onClick = {
                    scope.launch {
                        // Each tap launches its own coroutine, so two taps send two events with
                        // helpful = true.
                        analyticsTracker.trackReviewSummaryFeedback(solmeRexId, helpful = true)
                    }
                },
                modifier = Modifier.size(32.dp),
            ) {
                Icon(AppIcons.thumbsUp, contentDescription = null)
            }
            AppIconButton(
                onClick = {
                    scope.launch {
                        // This follows the same path as the thumbs-up button and differs only in
                        // helpful = false.
                        analyticsTracker.trackReviewSummaryFeedback(solmeRexId, helpful = false)
                    }
                },
                modifier = Modifier.size(32.dp),
            ) {
                Icon(AppIcons.thumbsDown, contentDescription = null)
            }
        }
        // The link opens directly in the click handler, without the coroutine scope used for
        // feedback.
        AppTextButton(
            onClick = { linkOpener.openReviewSummaryInfo() },
            modifier = Modifier.padding(horizontal = 4.dp),
        ) {
            Text(text = localizedString(R.string.trade_profile_reviews_summary_learn_more))
        }
    }
}
