/*
 * Builds the dialog for giving feedback on an assistant message, showing a positive or a negative
 * form depending on the sentiment. FeedbackDialog picks the title and text-field label for that
 * sentiment and passes them to AlertDialogContent, whose body is SentimentFeedbackContent, which
 * chooses one of the two private forms. Each form keeps its own remembered Compose state and
 * reports through one callback that takes the free text and the chosen options. The positive form
 * always reports an empty option set, while the negative form reports whichever chips are toggled
 * on.
 */
package assistant.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import chips.ChipOption
import com.ralravan.consumer.R
import app.assistant.interaction.AssistantInteraction
import com.ralravan.frontendanalytics.AssistantMessageFeedbackOption
import designsystem.AlertDialogContent
import designsystem.FreeTextField
import androidx.compose.material3.e
import androidx.compose.material3.f
import androidx.compose.ui.text.e
import androidx.compose.ui.text.f

/**
 * Passes message on as the form's text-field label and hands onSubmitMessage unchanged to the
 * chosen form's submit button.
 */
@Composable
internal fun SentimentFeedbackContent(
    message: String,
    sentiment: AssistantInteraction.Analytics.Feedback.Sentiment,
    onSubmitMessage: (String, Set<AssistantMessageFeedbackOption>) -> Unit
) {
    when (sentiment) {
        AssistantInteraction.Analytics.Feedback.Sentiment.POSITIVE -> PositiveFeedbackForm(
            message = message,
            onSubmit = onSubmitMessage
        )
        AssistantInteraction.Analytics.Feedback.Sentiment.NEGATIVE -> NegativeFeedbackForm(
            message = message,
            onSubmit = onSubmitMessage
        )
    }
}

/**
 * Each when must cover every Sentiment, so a new value will not compile until it has a title and a
 * label here. The placeholder string becomes the form's text-field label. Submitting never calls
 * onDismiss, so closing the dialog after a submit is left to the onSubmit caller.
 */
@Composable
internal fun FeedbackDialog(
    sentiment: AssistantInteraction.Analytics.Feedback.Sentiment,
    onDismiss: () -> Unit,
    onSubmit: (String, Set<AssistantMessageFeedbackOption>) -> Unit
) {
    val title = when (sentiment) {
        AssistantInteraction.Analytics.Feedback.Sentiment.POSITIVE -> stringResource(R.string.assistant_feedback_positive_title)
        AssistantInteraction.Analytics.Feedback.Sentiment.NEGATIVE -> stringResource(R.string.assistant_feedback_negative_title)
    }
    val textFieldPlaceholder = when (sentiment) {
        AssistantInteraction.Analytics.Feedback.Sentiment.POSITIVE -> stringResource(R.string.assistant_feedback_positive_placeholder)
        AssistantInteraction.Analytics.Feedback.Sentiment.NEGATIVE -> stringResource(R.string.assistant_feedback_negative_placeholder)
    }
    AlertDialogContent(
        body = { SentimentFeedbackContent(textFieldPlaceholder, sentiment, onSubmit) },
        title = title,
        onDismiss = onDismiss
    )
}

@Composable
private fun NegativeFeedbackForm(
    message: String,
    onSubmit: (String, Set<AssistantMessageFeedbackOption>) -> Unit
) {
    // Both values are remembered, so they start empty again whenever the form leaves composition.
    var additionalMessage by remember { mutableStateOf("") }
    var selectedOptions by remember {
        mutableStateOf(setOf<AssistantMessageFeedbackOption>())
    }

    Column {
        // Adds one chip per enum entry, in declaration order; the when must cover every entry, and
        // Harmful is labelled with the unsafe string.
        AssistantMessageFeedbackOption.entries.forEach { option ->
            val isSelected = option in selectedOptions
            // Each click builds a new set, so the state change triggers recomposition: clicking
            // Harmful on {Inaccurate} gives {Inaccurate, Harmful}, and clicking it again gives
            // {Inaccurate}.
            ChipOption(
                value = when (option) {
                    AssistantMessageFeedbackOption.Irrelevant -> stringResource(R.string.assistant_feedback_negative_irrelevant)
                    AssistantMessageFeedbackOption.Inaccurate -> stringResource(R.string.assistant_feedback_negative_inaccurate)
                    AssistantMessageFeedbackOption.Harmful -> stringResource(R.string.assistant_feedback_negative_unsafe)
                    AssistantMessageFeedbackOption.SomethingElse -> stringResource(R.string.assistant_feedback_negative_something_else)
                },
                selected = isSelected,
                onClick = {
                    selectedOptions = if (isSelected) selectedOptions - option else selectedOptions + option
                }
            )
            Spacer(Modifier.height(8.dp))
        }

        // Together with the 8dp after the last chip, this leaves 16dp above the text field or
        // button.
        Spacer(Modifier.height(8.dp))

        // The free text field is only offered for the "something else" option.
        if (AssistantMessageFeedbackOption.SomethingElse in selectedOptions) {
            // Deselecting "something else" hides the field but keeps additionalMessage, so
            // selecting it again brings back the typed text.
            FreeTextField(
                value = additionalMessage,
                label = { Text(text = message) },
                modifier = Modifier.fillMaxWidth(1f),
                minLines = 4,
                imeAction = ImeAction.Done,
                onValueChange = { additionalMessage = it }
            )
            Spacer(Modifier.height(16.dp))
        }

        // Text is sent only while "something else" is selected. If the user types "too slow",
        // deselects that option and submits, the call is ("", current set). Submitting with no
        // chip selected still calls onSubmit, with an empty set.
        PrimaryButton(
            label = stringResource(R.string.assistant_feedback_submit),
            modifier = Modifier.fillMaxWidth(1f),
            onClick = {
                val text = if (AssistantMessageFeedbackOption.SomethingElse in selectedOptions) additionalMessage else ""
                onSubmit(text, selectedOptions)
            }
        )
    }
}

@Composable
private fun PositiveFeedbackForm(
    message: String,
    onSubmit: (String, Set<AssistantMessageFeedbackOption>) -> Unit
) {
    // If the user submits without typing, the call sends "" with an empty option set.
    var additionalMessage by remember { mutableStateOf("") }

    Column {
        FreeTextField(
            value = additionalMessage,
            label = { Text(text = message) },
            modifier = Modifier.fillMaxWidth(1f),
            minLines = 4,
            imeAction = ImeAction.Done,
            onValueChange = { additionalMessage = it }
        )

        Spacer(Modifier.height(16.dp))

        PrimaryButton(
            label = stringResource(R.string.assistant_feedback_submit),
            modifier = Modifier.fillMaxWidth(1f),
            onClick = { onSubmit(additionalMessage, emptySet()) }
        )
    }
}
