/*
 * Builds the question screen and picks which input to draw for each question. QuestionScreen
 * forwards back presses as interactions, lays out a Scaffold with the top bar and body, and routes
 * each navigation from the state through handleQuestionNavigation to the result launchers or
 * navigate callbacks. QuestionContent draws a composable chosen by the question's format.
 * ZendeNexError shows a full-size error view whose retry button reports a retry interaction.
 */
package app.question

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import app.answer.MultiSelectQuestion
import app.answer.SingleSelectQuestion
import app.answer.TextQuestion
import app.dimens.horizontalScreenPadding
import app.errormodel.ErrorViewData
import app.errorview.ErrorView
import app.launcher.ResultLauncher
import app.navigation.NavigationEventHandler
import app.state.QuestionNavigation
import app.state.QuestionScreenState
import app.state.QuestionState
import app.state.QuestionUserInteraction
import app.ui.BackPressHandler
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.Item
import com.ralravan.consumer.core.model.search.QuestionFormat
import java.util.ArrayList

/**
 * Holds five sample items numbered 1 to 5: on the first pass index 0 gives i = 1 and adds Item(1,
 * "Item 1", ...), and the loop stops once index reaches 5.
 */
private val list: ArrayList<Item> = ArrayList<Item>(5).also {
    var index = 0
    while (index < 5) {
        val i = index + 1
        it.add(Item(i, "Item $i", "Some Value", null, null))
        index = i
    }
}

@Composable
public fun QuestionScreen(
    state: QuestionScreenState,
    navRef: ResultLauncher?,
    navRef2: ResultLauncher?,
    navigateToLogin: (String, String) -> Unit,
    navigateToSearchFilter: (String, String) -> Unit,
    navigateToJobDetailsReview: (String, String, String) -> Unit,
    navigateToAddPhotos: (String) -> Unit,
    onUserInteraction: (QuestionUserInteraction) -> Unit,
    onNavigationConsumed: (QuestionNavigation) -> Unit
) {
    // A back press is reported as the BackPressed interaction, so the owner of onUserInteraction
    // decides what happens, rather than this screen leaving on its own.
    BackPressHandler {
        onUserInteraction(QuestionUserInteraction.BackPressed)
    }
    Scaffold(
        topBar = { QuestionTopBar(state, onUserInteraction) }
    ) { paddingValues ->
        QuestionBody(state, paddingValues, onUserInteraction)
    }
    // The pending state.navigation and onNavigationConsumed go to the handler; each navigation it
    // hands to the lambda is routed to navRef, navRef2 or one of the four navigate callbacks.
    NavigationEventHandler(state.navigation, onNavigationConsumed) { navigation ->
        handleQuestionNavigation(
            navigation,
            navRef,
            navRef2,
            navigateToJobDetailsReview,
            navigateToLogin,
            navigateToSearchFilter,
            navigateToAddPhotos
        )
    }
}

@Composable
public fun QuestionContent(
    state: QuestionState,
    onUserInteraction: (QuestionUserInteraction) -> Unit
) {
    // Several formats share one input: both single-select forms and JOB_PREFERRED_STARTS use the
    // single-select view, and TEXT and JOB_DESCRIPTION use the text view.
    when (state.question.format) {
        QuestionFormat.SINGLE_SELECT,
        QuestionFormat.SINGLE_SELECT_VISUAL,
        QuestionFormat.JOB_PREFERRED_STARTS ->
            {
                SingleSelectQuestion(state, onUserInteraction)
            }
        QuestionFormat.MULTI_SELECT,
        QuestionFormat.MULTI_SELECT_VISUAL ->
            {
                MultiSelectQuestion(state, onUserInteraction)
            }
        QuestionFormat.TEXT,
        QuestionFormat.JOB_DESCRIPTION ->
            {
                TextQuestion(state, onUserInteraction)
            }

        // PHOTO_UPLOAD and UNKNOWN draw nothing in this composable.
        QuestionFormat.PHOTO_UPLOAD ->
            {
            }

        QuestionFormat.UNKNOWN ->
            {
            }
    }
}

/**
 * Displays an error view for lead enrichment connection errors.
 *
 * This composable shows error information when the application fails to
 * connect to the lead enrichment service, providing a retry action.
 */
@Composable
internal fun ZendeNexError(
    onRetry: (QuestionUserInteraction) -> Unit
) {
    // verticalScroll lets the error view scroll when it is taller than the screen, for example in
    // landscape.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = horizontalScreenPadding())
            .verticalScroll(rememberScrollState()),
        // Centred horizontally, slightly above the vertical centre.
        contentAlignment = BiasAlignment(0f, -0.2f)
    ) {
        // A click sends RetryClicked through onRetry, and the title and message come from string
        // resources.
        ErrorView(
            ErrorViewData(
                onClickListener = { onRetry(QuestionUserInteraction.RetryClicked) },
                titleLabelId = R.string.lead_enrichment_connection_error_header,
                descriptionLabelId = R.string.lead_enrichment_connection_error_message
            )
        )
    }
}
