/*
 * Lays out the recommended-jobs area of the search home screen as a heading followed by a lazy
 * list that draws one JobRecommendationCard per recommendation. The enabled flag and the
 * onUserInteraction callback pass unchanged from RecommendedJobsSection to every card. Inside a
 * card, enabled decides whether the quick actions are shown or a static label with the category
 * name is shown instead. The caller owns the ChannelListState, so it keeps control of the list's
 * scroll position.
 */
package com.ralravan.consumer.feature.searchhome.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cards.ContentCard
import chips.ChipTextField
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.JobRecommendation
import lazy.list.ChannelListState
import modifiers.headingStyle
import app.fixtures.SampleRecommendations
import theme.ComposeLocals
import typography.appTypography

/**
 * Three sample recommendations; it + 1 turns List's 0-based index into the sample numbers 1, 2 and
 * 3.
 */
private val recommendationsSeed: List<JobRecommendation> = List(3) {
  SampleRecommendations.createRecommendation(it + 1)
}

/**
 * Each card has a fixed width of 320dp and always shows its message content first, whatever the
 * value of enabled.
 */
@Composable
fun JobRecommendationCard(
  enabled: Boolean,
  recommendation: JobRecommendation,
  onUserInteraction: (ActionCardInteraction.QuickAction.Create) -> Unit,
) = ContentCard(
  modifier = Modifier.width(320.dp),
  content = { interactionState, currentState ->
    currentState.MessageContent()

    if (enabled) {
      // Every card gets the same shared quick-action catalog, and only the recommendation and the
      // callback differ between cards.
      QuickActionsSection(
        quickActions = QuickActionCatalog.quickActions,
        recommendation = recommendation,
        onUserInteraction = onUserInteraction,
      )
    } else {
      // When disabled, the card shows no actions, only a literal (non-resource) label and the
      // category name, both in blue.
      Text(
        text = "Recommendation",
        style = CheckTypography.bodyMSemiBold.copy(CheckColors.BlueMd),
      )
      Text(
        text = recommendation.categoryName,
        style = CheckTypography.bodyMRegular.copy(CheckColors.BlueMd),
      )
    }
  })

@Composable
fun RecommendedJobsSection(
  enabled: Boolean,
  recommendations: List<JobRecommendation>,
  onUserInteraction: (ActionCardInteraction.QuickAction.Create) -> Unit,
  state: ChannelListState,
  modifier: Modifier,
) {
  // The caller's modifier is applied first, and fillMaxWidth is appended to it.
  Column(
    modifier = modifier.fillMaxWidth(),
  ) {
    // The heading uses the same horizontal spacing.m as the list's content padding, so it lines up
    // with the first card.
    Text(
      text = stringResource(id = R.string.search_home_recommended_jobs_label),
      modifier = Modifier
        .padding(
          horizontal = ComposeLocals.spacing.m,
        )
        .headingStyle(),
      style = MaterialTheme.appTypography.sectionHeading,
    )

    ChipTextField(
      modifier = Modifier.padding(top = 8.dp),
      listState = state,
      contentPadding = PaddingValues(
        horizontal = ComposeLocals.spacing.m,
      ),
      spaceBy = Arrangement.spacedBy(8.dp),
    ) {
      // No key is given, so items are tracked by position, and an empty list leaves only the
      // heading.
      items(recommendations) { recommendation ->
        JobRecommendationCard(
          enabled = enabled,
          recommendation = recommendation,
          onUserInteraction = onUserInteraction,
        )
      }
    }
  }
}
