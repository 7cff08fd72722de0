/*
 * Renders thumbs-up and thumbs-down buttons under an assistant message and, after either is
 * tapped, a follow-up question asking for a reason and comment. A tap records the sentiment in the
 * shared sentiments map under the invocation id, opens the question and reports a sentiment-only
 * Feedback right away. Submitting the question reports a second Feedback that carries the reason
 * and comment, while dismissing it reports nothing further.
 */
package assistant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import com.ralravan.consumer.feature.assistant.interaction.AssistantInteraction
import com.ralravan.consumer.feature.assistant.interaction.AssistantInteraction.Analytics.Feedback
import components.ActionButton
import dimensions.screenHorizontalPadding
import app.assistant.EventMetadata
import theme.SearchVariantColors

// Sentiment given for each message, kept outside composition so it survives recomposition.
val sentiments = LinkedHashMap<String, Feedback.Sentiment>()

@Composable
internal fun FeedbackControls(metadata: EventMetadata, onUserInteraction: (AssistantInteraction) -> Unit){
    // These are local per-composition state: the sentiment the question should describe, and
    // whether the question is open. Both reset if this composable leaves and re-enters
    // composition, while the map entry stays.
    val selectedSentiment = remember { mutableStateOf<Feedback.Sentiment?>(null) }
    val showFeedbackQuestion = remember { mutableStateOf(false) }
    // The map is read once per composition to pick the highlighted icon. It is not observable
    // state, so the icon updates on the recomposition triggered by the state writes in
    // selectFeedbackSentiment.
    val feedbackSentiment = sentiments[metadata.invocationId]
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = screenHorizontalPadding())
            .padding(bottom = 8.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            ActionButton(
                text = stringResource(
                    R.string.assistant_action_positive_feedback
                ),
                iconResId = if(feedbackSentiment == Feedback.Sentiment.POSITIVE) SearchVariantColors.positiveFeedbackSelected else SearchVariantColors.positiveFeedback,
                onAction = {
                    selectFeedbackSentiment(onUserInteraction, metadata, selectedSentiment, showFeedbackQuestion, Feedback.Sentiment.POSITIVE)
                }
            )
            ActionButton(
                text = stringResource(
                    R.string.assistant_action_negative_feedback
                ),
                iconResId = if(feedbackSentiment == Feedback.Sentiment.NEGATIVE) SearchVariantColors.negativeFeedbackSelected else SearchVariantColors.negativeFeedback,
                onAction = {
                    selectFeedbackSentiment(onUserInteraction, metadata, selectedSentiment, showFeedbackQuestion, Feedback.Sentiment.NEGATIVE)
                }
            )
        }
    }
    if (showFeedbackQuestion.value) {
        FeedbackQuestion(
            selectedSentiment = selectedSentiment.value ?: Feedback.Sentiment.POSITIVE,
            onDismiss = { showFeedbackQuestion.value = false },
            onFeedbackProvided = { reason, comment ->
                showFeedbackQuestion.value = false
                onUserInteraction(
                    Feedback(
                        metadata = metadata,
                        sentiment = selectedSentiment.value ?: Feedback.Sentiment.POSITIVE,
                        reason = reason,
                        comment = comment,
                    )
                )
            }
        )
    }
}

private fun selectFeedbackSentiment(
    onUserAction: (AssistantInteraction) -> Unit,
    metadata: EventMetadata,
    selectedSentiment: MutableState<Feedback.Sentiment?>,
    showFeedbackQuestion: MutableState<Boolean>,
    it: Feedback.Sentiment,
) {
    // The map is written before the state, so the recomposition scheduled by the state writes
    // already sees the new icon. Tapping the same button again overwrites the entry, reopens the
    // question and sends another Feedback.
    sentiments[metadata.invocationId] = it
    selectedSentiment.value = it
    showFeedbackQuestion.value = true
    onUserAction(Feedback(metadata = metadata, sentiment = it))
}
