/*
 * Renders a read-only summary card of a job request as stacked label and value text pairs.
 * LabeledValue draws each pair. RequestReviewContent passes it the address, the preferred start,
 * the description and then any refinement questions, placing a BackgroundBox before every pair
 * after the first. The private preview job is a sample job whose experiment carries fixture
 * answers.
 */
package app.renvimex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.BackgroundBox
import app.fixtures.ZendeNexFixtures
import app.fixtures.SampleExperiments
import app.fixtures.SampleJobs
import app.theme.extendedTypography
import app.ui.modifiers.cardBackground
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.JobDetails

// Sample job carrying lead enrichment answers.
private val previewJob = SampleJobs.job.copy(
    experiment = SampleExperiments.experiment.copy(
        answers = ZendeNexFixtures.zendeNexAnswers
    )
)

/**
 * As a ColumnScope extension it can only be called inside a column. The label gets 12dp above and
 * below and the value 16dp below, which spaces consecutive pairs.
 */
@Composable
public fun ColumnScope.LabeledValue(label: String, value: String) {
    Text(
        text = label,
        modifier = Modifier.padding(vertical = 12.dp),
        style = MaterialTheme.extendedTypography.labelBold
    )

    Text(
        text = value,
        modifier = Modifier.padding(bottom = 16.dp),
        style = MaterialTheme.extendedTypography.bodyRegular
    )
}

@Composable
public fun RequestReviewContent(job: JobDetails) {
    Column(
        modifier = Modifier.cardBackground(
            MaterialTheme.colorScheme.outlineVariant,
            0.dp,
            Color.Transparent,
            PaddingValues(16.dp)
        )
    ) {
        LabeledValue(
            label = stringResource(R.string.request_review_job_address),
            value = job.address.displayText
        )

        BackgroundBox()
        LabeledValue(
            label = stringResource(R.string.request_review_preferred_start_date),
            value = job.preferredStart.displayText
        )

        BackgroundBox()
        LabeledValue(
            label = stringResource(R.string.request_review_job_details),
            value = job.description
        )
        val jobRefinementForm = job.jobRefinementForm
        // If the form or its question list is null, nothing is added after the description.
        val questions = jobRefinementForm?.questions
        if (questions != null) {
            for (element in questions) {
                BackgroundBox()
                // Each question's answers are joined with a comma and a space, so answers Roof and
                // Gutter show as "Roof, Gutter". A question with no answers shows an empty value.
                LabeledValue(
                    label = element.title,
                    value = element.answers.joinToString(", ") { it.text }
                )
            }
        }
    }
}
