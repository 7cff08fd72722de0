/*
 * Renders the review screen for a job request before it is submitted: an optional row of
 * suggestions, a fixed heading and title card, a scrolling list of review rows, and a submit
 * button below. Data flows one way: the caller supplies the UI state and values derived from it,
 * edits leave only through onItemClick with a tag constant, and submission leaves through
 * onSubmit. The submitting flag is a MutableState held by the caller, and this code only writes
 * true to it.
 */
package app.requestreview

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.WideButton
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.requestquote.BookableService
import components.ReviewItem
import dimens.horizontalScreenPadding
import loadstate.Loading
import loadstate.Success
import media.MediaItems
import reviewstate.RequestReviewUiState
import theme.appTypography

/**
 * The start and description values come in separately from request, so the start and details rows
 * reflect whatever the caller passes, not fields of the UI state.
 */
@Composable
fun RequestReviewContent(
    request: RequestReviewUiState,
    service: BookableService?,
    onSubmit: (RequestReviewUiState) -> Unit,
    title: String,
    start: PreferredStart?,
    onItemClick: (tag: String?) -> Unit,
    description: String,
    scrollState: ScrollState,
    submitting: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 16.dp)
    ) {
        // A Loading state shows a centred spinner. A Success state with an empty list renders
        // nothing, so no 16dp bottom gap is added. Any other state also renders nothing.
        when (request.suggestions) {
            is Loading -> CircularProgressIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            is Success -> if (request.suggestions.data.isNotEmpty()) {
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    contentPadding = PaddingValues(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Called inside the LazyRow content, so it adds the suggestion items built
                    // from request to the row's list scope.
                    requestReviewSuggestions(request)
                }
            }

            else -> Unit
        }

        Column(
            modifier = Modifier.padding(horizontal = horizontalScreenPadding())
        ) {
            Text(
                text = stringResource(R.string.request_review_title),
                modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                style = MaterialTheme.appTypography.headlineMedium,
            )

            val shape = RoundedCornerShape(8.dp)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(MaterialTheme.colorScheme.surface)
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.outlineVariant,
                        shape = shape
                    )
                    .padding(16.dp)
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.appTypography.bodyLarge,
                )
            }

            // The weight of 1f gives this column only the height left over after the heading, the
            // title card and the button. As a result, only this part scrolls and the submit button
            // stays on screen below it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // This spacer adds to the 16dp spacing from spacedBy, so the first row sits 24 +
                // 16 = 40dp below the title card.
                Spacer(modifier = Modifier.height(24.dp))

                // A null address shows an empty value. The row has no onClick, so it is passed
                // without one.
                ReviewItem(
                    title = stringResource(id = R.string.request_review_job_address),
                    value = request.jobRequest.address?.postalAddress() ?: "",
                    modifier = Modifier.fillMaxWidth(),
                )

                // The start row needs both a non-null start and a non-empty question list. If
                // there are no questions, the row stays hidden even when a start option was given.
                if (start != null && request.questions.isNotEmpty()) {
                    ReviewItem(
                        title = stringResource(R.string.start_options_title),
                        value = start.label,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onItemClick(TAG_EDIT_START_TIME) },
                    )
                }

                // A description of only whitespace counts as blank, so it hides the details row.
                if (description.isNotBlank()) {
                    ReviewItem(
                        title = stringResource(R.string.request_review_job_details),
                        value = description,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onItemClick(TAG_EDIT_DETAILS) },
                    )
                }

                // A null answer form adds no rows. Otherwise each question gives one row, and its
                // onClick is null, so these rows cannot be edited from here.
                request.jobRequest.answerForm?.let { form ->
                    repeat(form.questions.size) {
                        val question = form.questions[it]
                        // A skipped question shows the skipped label in the muted onSurfaceVariant
                        // color. Otherwise its chosen labels are joined, so the choices "A" and
                        // "B" become "A, B", and an empty answer list shows "".
                        val answer = if (question.isSkipped) {
                            stringResource(R.string.lead_enrichment_question_skipped)
                        } else {
                            question.answer.joinToString(", ") { choice -> choice.label }
                        }
                        ReviewItem(
                            title = question.text,
                            value = answer,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = null,
                            valueColor = if (question.isSkipped) {
                                MaterialTheme.colorScheme.onSurfaceVariant
                            } else {
                                MaterialTheme.colorScheme.onSurface
                            },
                        )
                    }
                }

                // The media section appears only when request.media is true, whatever images
                // holds.
                if (request.media) {
                    MediaItems(
                        modifier = Modifier.fillMaxWidth(),
                        title = stringResource(id = R.string.request_review_photos_or_files),
                        images = request.images,
                        onClick = { onItemClick(TAG_EDIT_MEDIA) }
                    )
                }

                // The footnote shows only when instantJob is null.
                if (request.instantJob == null) {
                    Text(
                        text = stringResource(id = R.string.request_review_footnote),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            // The label depends only on whether service is null. The click sets submitting to true
            // before onSubmit runs, so the caller sees the flag already set during the callback.
            WideButton(
                modifier = Modifier.padding(vertical = 8.dp),
                text = stringResource(id = if (service != null) R.string.bookable_services_request_service_button else R.string.btn_submit),
                onClick = {
                    submitting.value = true
                    onSubmit(request)
                },
            )
        }
    }
}
