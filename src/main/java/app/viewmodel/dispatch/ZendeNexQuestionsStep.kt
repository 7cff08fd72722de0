/*
 * Draws one question step from ZendeNexViewModel's state and sends every tap or text change back
 * to it as a QuestionUserInteraction. Validation and moving between questions are left to the
 * ViewModel. Two effects bridge to the caller: one hands a photo result to the ViewModel and tells
 * the caller it was taken, and the other consumes each navigation event in the state and then runs
 * the matching navigation callback. The body picks a spinner, a question or an error row from the
 * state's ui.
 */
package app.viewmodel.dispatch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.hilt.modules.ZendeNexViewModel
import app.navigation4.LoadedQuestion
import app.navigation4.Loading
import app.navigation4.NavigateBackEvent
import app.navigation4.NavigateToAddPhotos
import app.navigation4.NavigateToJobDetailsReview
import app.navigation4.NavigateToLoginScreen
import app.navigation4.NavigateToSearchFilter
import app.navigation4.NavigationEvent
import app.state.QuestionUserInteraction
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.search.QuestionFormat
import search.QuestionItem

/**
 * The category's questions (ZendeNex) on ZendeNexViewModel: the question with its options or text
 * field, what the ViewModel says of the answer, Next, Skip for a question that is not required,
 * Back; a progress row while loading, the error with a retry. The photos the add-photos step hands
 * back (photoResult) answer the photo question, taken once. Its navigation goes back, to the
 * add-photos step, or on to review and submit (or the search filter when no trade is chosen), or,
 * signed out, to sign-in with the answers.
 */
@Composable
fun ZendeNexQuestionsStep(
    photoResult: ImageObjects?,
    onPhotoResultTaken: () -> Unit,
    navigateUp: () -> Unit,
    navigateToAddPhotos: (NavigateToAddPhotos) -> Unit,
    navigateToJobDetailsReview: (NavigateToJobDetailsReview) -> Unit,
    navigateToSearchFilter: (NavigateToSearchFilter) -> Unit,
    navigateToSignIn: (NavigateToLoginScreen) -> Unit,
    viewModel: ZendeNexViewModel = hiltViewModel(),
) {
    // Collected with the lifecycle, so state stops being gathered while the screen is not at least
    // started.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on the result, so the same photos are not passed in again on recomposition;
    // onPhotoResultTaken lets the caller clear its copy.
    LaunchedEffect(photoResult) {
        if (photoResult != null) {
            viewModel.onDidFinishPickingMedia(photoResult)
            onPhotoResultTaken()
        }
    }
    // Restarts whenever the navigation state changes, including the change made by consuming an
    // event here.
    LaunchedEffect(state.navigation) {
        // Only NavigationEvent instances are handled; other event types stay in the state.
        state.navigation.events.filterIsInstance<NavigationEvent>().forEach { navigation ->
            viewModel.onNavigationConsumed(navigation)
            when (navigation) {
                is NavigateBackEvent -> navigateUp()
                is NavigateToAddPhotos -> navigateToAddPhotos(navigation)
                is NavigateToJobDetailsReview -> navigateToJobDetailsReview(navigation)
                is NavigateToSearchFilter -> navigateToSearchFilter(navigation)
                is NavigateToLoginScreen -> navigateToSignIn(navigation)
            }
        }
    }
    // One method reference serves every button and field below.
    val onUserInteraction = viewModel::onUserInteraction
    Column(Modifier.fillMaxSize().testTag("ZendeNexScreen")) {
        TextButton(onClick = { onUserInteraction(QuestionUserInteraction.BackPressed) }) { Text("Back") }
        // The label shows above every branch, including loading and error.
        Text(state.ui.label, Modifier.padding(horizontal = 16.dp))
        // Any ui that is neither Loading nor LoadedQuestion is treated as an error with a retry.
        when (val ui = state.ui) {
            is Loading -> CircularProgressIndicator(Modifier.padding(16.dp))
            is LoadedQuestion -> {
                val question = ui.question
                Text(question.title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
                question.helpfulText?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
                when (question.format) {
                    // Free-text formats send each keystroke as AnswerChanged. Every other format
                    // lists its options, and lists none when options is null.
                    QuestionFormat.TEXT, QuestionFormat.JOB_DESCRIPTION -> OutlinedTextField(
                        value = ui.topLevelCategoryLabel,
                        onValueChange = { onUserInteraction(QuestionUserInteraction.AnswerChanged(it)) },
                        modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("ZendeNexAnswerField"),
                    )
                    else -> question.options.orEmpty().forEach { option ->
                        Row(
                            Modifier.fillMaxWidth().clickable { onUserInteraction(QuestionUserInteraction.AnswerClicked(QuestionItem(option))) }.padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A tap on the row or on its box sends the same AnswerClicked, so
                            // whether that selects, clears or replaces an answer is up to the
                            // ViewModel.
                            Checkbox(checked = option in ui.selectedAnswers, onCheckedChange = { onUserInteraction(QuestionUserInteraction.AnswerClicked(QuestionItem(option))) })
                            Text(option.label)
                        }
                    }
                }
                // The warning depends only on the ViewModel's isAnswerValid; Next stays enabled
                // either way.
                if (!ui.isAnswerValid) Text("Please answer this question", Modifier.padding(16.dp).testTag("ZendeNexAnswerMissing"))
                Button(onClick = { onUserInteraction(QuestionUserInteraction.NextClicked) }, Modifier.padding(16.dp).testTag("ZendeNexNext")) { Text("Next") }
                // Skip is offered only when the question is not required.
                if (!question.required) TextButton(onClick = { onUserInteraction(QuestionUserInteraction.SkipClicked) }, Modifier.testTag("ZendeNexSkip")) { Text("Skip") }
            }
            else -> {
                // Retry sends RetryClicked and leaves reloading to the ViewModel.
                Text(stringResource(R.string.lead_enrichment_connection_error_header), Modifier.padding(16.dp).testTag("ZendeNexError"))
                TextButton(onClick = { onUserInteraction(QuestionUserInteraction.RetryClicked) }) { Text("Try again") }
            }
        }
    }
}
