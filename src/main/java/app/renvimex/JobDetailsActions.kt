/*
 * Builds the job details overflow menu from the job's available-action flags and shows it as an
 * action sheet. Each enabled flag adds one item, and clicking that item forwards a matching
 * interaction to the caller. Tapping the overflow button launches the options-click analytics
 * event on the remembered coroutine scope. It then sets the shared showSheet state, which makes
 * the sheet appear; dismissing the sheet clears that state again.
 */
package app.renvimex

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.analytics.compose.LocalAnalytics
import app.designsystem.ActionSheetContent
import app.designsystem.ModalBottomSheetHost
import app.designsystem.OverflowMenuButton
import app.ui.components2.OverflowMenuItem
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.JobDetails
import kotlinx.coroutines.launch

@Composable
public fun JobActionsMenu(job: JobDetails, onUserInteraction: (JobDetailsUserInteraction) -> Unit) {
    // Remembered across recompositions, so the sheet stays open until it is dismissed; it starts
    // closed.
    val showSheet = remember { mutableStateOf(false) }
    val analytics = LocalAnalytics.current
    val coroutineScope = rememberCoroutineScope()

    // The list is rebuilt on every recomposition in a fixed order: add trades, booked, completed,
    // then close. For example, a job that can only be marked complete and closed yields exactly
    // two items.
    val menuItems = run {
        val items = ArrayList<OverflowMenuItem>()
        val actions = job.availableActions

        if (actions.canAddSolmeRia) {
            items.add(
                OverflowMenuItem.create(
                    icon = R.drawable.ic_add,
                    text = stringResource(R.string.job_details_add_more_trades),
                    onClick = { onUserInteraction.invoke(JobDetailsUserInteraction.AddSolmeRia) }
                )
            )
        }

        if (actions.canMarkJobAsBooked) {
            items.add(
                OverflowMenuItem.create(
                    icon = R.drawable.job_details_booked,
                    text = stringResource(R.string.job_details_mark_booked),
                    onClick = { onUserInteraction.invoke(JobDetailsUserInteraction.MarkAsBooked) }
                )
            )
        }

        if (actions.canMarkJobAsComplete) {
            items.add(
                OverflowMenuItem.create(
                    icon = R.drawable.job_details_complete,
                    text = stringResource(R.string.job_details_mark_completed),
                    onClick = { onUserInteraction.invoke(JobDetailsUserInteraction.MarkAsCompleted) }
                )
            )
        }

        // Only the close item takes the theme's error color; the others keep the default.
        if (actions.canCloseJob) {
            items.add(
                OverflowMenuItem.create(
                    icon = R.drawable.ic_close_job,
                    text = stringResource(R.string.job_details_close_the_job),
                    onClick = { onUserInteraction.invoke(JobDetailsUserInteraction.CloseJob) },
                    color = MaterialTheme.colorScheme.error
                )
            )
        }

        items
    }

    ModalBottomSheetHost {
        // With no enabled actions the button isn't composed, so the sheet can never be opened with
        // an empty list.
        if (menuItems.isNotEmpty()) {
            // launch returns without waiting, so the sheet opens before tracking finishes.
            OverflowMenuButton(
                onClick = {
                    coroutineScope.launch(block = JobActionSuspendLambda(analytics, job, 0))
                    showSheet.value = true
                }
            )
        }
    }

    if (showSheet.value) {
        ActionSheet(
            list = menuItems,
            onDismissRequest = { showSheet.value = false }
        )
    }
}

@Composable
public fun ActionSheet(list: ArrayList<OverflowMenuItem>, onDismissRequest: () -> Unit) {
    ActionSheetContent(
        items = list,
        onDismissRequest = onDismissRequest
    )
}
