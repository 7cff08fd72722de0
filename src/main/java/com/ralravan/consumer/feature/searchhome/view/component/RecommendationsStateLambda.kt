package com.ralravan.consumer.feature.searchhome.view.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.ralravan.consumer.core.model.JobRecommendation
import messageactions.MessageActionBar
import messageitem.MessageItemDefaults
import messagestate.MessageItemState
import messaging.MessageActionDefaults
import messaging.MessageActionSet

/**
 * Crossfade content for the recommendations area: the recommendations when there are any
 * and [enabled] is set, the placeholder otherwise.
 */
fun <S> recommendationsStateContent(
  recommendations: List<JobRecommendation>,
  enabled: Boolean,
  onUserInteraction: (ActionCardInteraction.QuickAction.Create) -> Unit,
): @Composable S.(List<JobRecommendation>) -> Unit = { _ ->
  if (recommendations.isNotEmpty() && enabled) {
    // The lambda's own list argument is not read; the captured recommendations decide what is
    // shown.
    RecommendationsCarousel(recommendations, onUserInteraction)
  } else {
    // Reached when the list is empty or enabled is false, even with recommendations present.
    RecommendationsPlaceholder(onUserInteraction, enabled)
  }
}

/**
 * Message item content, followed by the action bar when [showActions] is set.
 */
fun messageItemContent(
  showActions: Boolean,
  actions: MessageActionSet,
  onAction: (Any) -> Unit,
): @Composable ColumnScope.(MessageItemState) -> Unit = { state ->
  MessageItemDefaults.Content(this, state)
  if (showActions) {
    // Drawn after the content, so the action bar sits below it in the column.
    MessageActionBar(MessageActionDefaults, actions, onAction)
  }
}
