/*
 * Builds the job details review screen as a full-size Scaffold. Its top bar is JobDetailsTopBar
 * and its body is JobDetailsContent, and both are fed from one PellaRoDetails, the nullable
 * ReviewOptions and the same interaction callback. The screen owns a single remembered dialog flag
 * and passes the MutableState itself down, so the body can both read it and change it.
 * ConfirmationDialog warns that changes will be lost and sends OK and Cancel to caller callbacks.
 * InfoCard puts InfoCardContent in a fixed-width BaseCard, and preview builds sample details from
 * fixtures.
 */
package app.requestreview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.ralravan.consumer.core.model.ImageObject

import app.cards.InfoCardData
import app.common.AppAlertDialog
import app.designsystem.BaseCard
import app.filters.FilterListState
import app.fixtures.JobRequestFixtures
import app.fixtures.PreferredStartFixtures
import app.leadform.AddressFixtures
import app.leadform.ZendeNexFormBuilder
import app.requestquote.PellaRoDetails
import app.review.ReviewOptions
import app.theme4.SpacingDefaults

/**
 * Both onDismissRequest and the Cancel button call onDismiss, so the caller cannot tell the two
 * apart.
 */
@Composable
private fun ConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Turning off usePlatformDefaultWidth lets fillMaxWidth take effect, so the dialog spans the
    // screen minus the standard horizontal padding instead of the platform's narrower default
    // width.
    AppAlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingDefaults.horizontalPadding),
        properties = DialogProperties(usePlatformDefaultWidth = false),
        containerColor = MaterialTheme.colorScheme.surface,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                // The labels come from the platform's own string resources, so OK and Cancel
                // follow the device language.
                Text(text = stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.cancel))
            }
        },
        title = { Text(text = "Are you sure?") },
        text = { Text(text = "Any changes you have made will be lost.") },
    )
}

@Composable
fun JobDetailsScreen(
    details: PellaRoDetails,
    navigateUp: () -> Unit,
    options: ReviewOptions?,
    onUserInteraction: (JobDetailsInteraction) -> Unit,
    onEditFieldSelected: (String) -> Unit,
) {
    // remember keeps the flag across recompositions, and it starts false, so no dialog shows on
    // first display.
    val showDialog = remember { mutableStateOf(false) }
    val bookableService = details.jobRequest.bookableService
    val preferredStart = details.jobRequest.preferredStart
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            JobDetailsTopBar(bookableService, details, navigateUp, onUserInteraction, options)
        },
    ) { paddingValues ->
        JobDetailsContent(
            paddingValues,
            details,
            options,
            bookableService,
            onUserInteraction,
            preferredStart,
            onEditFieldSelected,
            showDialog,
        )
    }
}

@Composable
private fun InfoCard(info: InfoCardData) {
    BaseCard(modifier = Modifier.width(285.dp)) {
        InfoCardContent(info)
    }
}

// Sample review details built from fixtures.
private val preview: PellaRoDetails =
    PellaRoDetails(
        jobRequest = JobRequestFixtures.createJobRequest(
            address = AddressFixtures.sampleAddress(),
            preferredStart = PreferredStartFixtures.createPreferredStart(),
            zendeNexAnswerForm = ZendeNexFormBuilder.buildForm(),
        ),
        listOf(ImageObject(id = 1, url = "image/test.jpg")),
        true,
        false,
        emptyList(),
        null,
        FilterListState(emptyList()),
        false,
        false,
    )
