/*
 * Renders a modal sheet where the user picks a dispute reason, optionally adds text, and submits
 * or cancels. DisputeBottomSheet turns a DisputePromptState into a loading spinner, an error panel
 * or DisputeContent. DisputeContent owns the picked reason and the typed text as saveable state.
 * It passes them down to ReasonSelector and AdditionalInfoField, which only report edits back
 * through callbacks. Submit and Cancel both go through onCloseAction. In the sheet, onCloseAction
 * hides the sheet before it runs the given callback and then onDismissed.
 */
package app.mirotra

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.fixtures.MiroTraReasonItemFactory
import app.ui.buttons.OutlineButton
import app.ui.buttons.PrimaryButton
import app.ui.components.ExposedDropdownWithLabel
import app.ui.components.LoadingCircularProgress
import app.ui.components.SemiBoldText
import app.ui.components.TopLabeledTextField
import app.ui.screens2.ErrorPanel
import app.ui.modifier.gutterPadding
import app.ui.theme.appTypography
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.booking.MiroTraReasonItem
import com.ralravan.consumer.core.model.booking.MiroTraSelectedReason
import com.ralravan.foundation.core.model.error.SimpleError
import kotlinx.coroutines.launch

const val DEFAULT_INDEX = 0

// Sample dispute reasons.
private val previewReasons = listOf(
    MiroTraReasonItemFactory.create(reason = "Reason 1"),
    MiroTraReasonItemFactory.create(reason = "Reason 2"),
    MiroTraReasonItemFactory.create(
        reason = "Other",
        additionalInfoDetails = MiroTraReasonItem.AdditionalInfoDetails(20, 200),
    ),
)

/**
 * Shows a title, body text, the reason dropdown and, for a picked reason whose additionalInfo is
 * non-null, a text field. Submit stays disabled while selection is null. onCloseAction receives a
 * callback to run once closing is done, and submission is delayed through that callback.
 */
@Composable
fun DisputeContent(
    reasons: List<MiroTraReasonItem>,
    onSubmitAction: (MiroTraSelectedReason) -> Unit,
    onCloseAction: (onClosed: () -> Unit) -> Unit,
) {
    var selectedReason by rememberSaveable { mutableStateOf<MiroTraReasonItem?>(null) }
    // additionalInfo is not reset when the reason changes, so text typed for one reason shows up
    // again when another reason with details is picked.
    var additionalInfo by rememberSaveable { mutableStateOf<String?>(null) }
    // Reads both saveable states inside derivedStateOf, so no remember keys are needed. It is null
    // when nothing is picked, or when the picked reason has additionalInfoDetails and the text is
    // null or only whitespace. Otherwise it carries the non-blank text a reason asks for, or null.
    val selection by remember {
        derivedStateOf {
            // Example: a reason with additionalInfo and text "  " gives a null entered value, so
            // selection is null. A reason without additionalInfo and leftover text "late" gives
            // MiroTraSelectedReason(key, null), so the stale text is dropped.
            selectedReason?.let { reason ->
                val entered = additionalInfo?.takeUnless { it.isBlank() || reason.additionalInfo == null }
                // A reason that asks for additional info is only complete once text was entered.
                if (reason.additionalInfo != null && entered == null) {
                    null
                } else {
                    MiroTraSelectedReason(reason.key, entered)
                }
            }
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.job_details_booking_dispute_title),
            modifier = Modifier.gutterPadding(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.headline,
        )
        Text(
            text = stringResource(R.string.job_details_booking_dispute_body),
            modifier = Modifier.gutterPadding(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.body,
        )
        Column(
            modifier = Modifier.padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ReasonSelector(
                reasons = reasons,
                selectedReason = selectedReason,
                onSelectReason = { selectedReason = it },
            )
            // The field is composed only while the picked reason has additionalInfo, which is the
            // same condition under which derivedStateOf demands text.
            val details = selectedReason?.additionalInfo
            if (details != null) {
                AdditionalInfoField(
                    details = details,
                    value = additionalInfo,
                    onValueChange = { additionalInfo = it },
                )
            }
        }
        // On click, selection is read again and wrapped in a callback for onCloseAction, so
        // onSubmitAction runs only after the caller has finished closing.
        PrimaryButton(
            text = stringResource(R.string.btn_submit),
            modifier = Modifier.gutterPadding(),
            isEnabled = null != selection,
            onClick = {
                selection?.let { reason -> onCloseAction { onSubmitAction(reason) } }
            },
        )
        OutlineButton(
            text = stringResource(R.string.common_cancel),
            modifier = Modifier.gutterPadding(),
        ) {
            // An empty callback means closing happens with no submission.
            onCloseAction {}
        }
    }
}

/**
 * A dropdown of reason labels. open uses plain remember, so after recreation the menu starts
 * closed. Picking an item reports it to the caller and closes the menu, while the pick itself is
 * kept by the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReasonSelector(
    reasons: List<MiroTraReasonItem>,
    selectedReason: MiroTraReasonItem?,
    onSelectReason: (MiroTraReasonItem?) -> Unit,
) {
    var open: Boolean by remember {
        mutableStateOf(false)
    }
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        ExposedDropdownMenuBox(expanded = open, onExpandedChange = { open = it }) {
            // menuAnchor links this field to the menu below it. With nothing picked, the field
            // shows an empty string.
            ExposedDropdownWithLabel(
                input = selectedReason?.label ?: "",
                text = stringResource(R.string.job_details_booking_dispute_reason_label),
                modifier = Modifier.menuAnchor().fillMaxWidth().padding(horizontal = 12.dp),
                required = true,
                expanded = open,
                onExpandedChange = { open = it },
            )
            // Dismissing the menu by tapping outside only closes it and leaves the current pick
            // unchanged.
            ExposedDropdownMenu(expanded = open, onDismissRequest = { open = false }) {
                reasons.forEach { reason ->
                    DropdownMenuItem(
                        text = {
                            SemiBoldText(text = reason.label, singleLine = true)
                        },
                        onClick = {
                            onSelectReason(reason)
                            open = false
                        },
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
                    )
                }
            }
        }
    }
}

/**
 * A stateless text field. A null value shows as empty, each edit goes to onValueChange, and the
 * minChars and maxChars of details are passed to TopLabeledTextField along with a visible counter.
 */
@Composable
fun AdditionalInfoField(
    details: MiroTraReasonItem.AdditionalInfoDetails,
    value: String?,
    onValueChange: (String) -> Unit,
) {
    Column {
        TopLabeledTextField(
            value = value ?: "",
            onValueChange = { onValueChange(it) },
            label = null,
            minChars = details.minChars,
            maxChars = details.maxChars,
            modifier = Modifier.fillMaxWidth(),
            placeholderRes = R.string.job_details_booking_dispute_reason_additional_info_placeholder,
            minLines = 4,
            capitalization = KeyboardCapitalization.None,
            showCounter = true,
        )
    }
}

/**
 * A swipe or outside tap calls onDismissed directly. Submit and Cancel from DisputeContent first
 * animate the sheet hidden. On Submit the order is: hide, then onConfirmed, then onDismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DisputeBottomSheet(
    state: DisputePromptState,
    onConfirmed: (MiroTraSelectedReason) -> Unit,
    onDismissed: () -> Unit,
    onErrorRetry: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(),
) {
    ModalBottomSheet(
        onDismissRequest = onDismissed,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        // This scope belongs to the sheet content and launches the hide animation that
        // onCloseAction waits on.
        val scope = rememberCoroutineScope()
        Column(
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            when (state) {
                is DisputePromptLoaded -> {
                    DisputeContent(
                        reasons = state.reasons,
                        onSubmitAction = onConfirmed,
                        onCloseAction = { onClosed ->
                            // Hide the sheet first, then report the outcome.
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                // invokeOnCompletion runs when hide ends, whether it finishes or
                                // is cancelled, so the outcome callbacks still fire if the
                                // animation is interrupted.
                                onClosed()
                                onDismissed()
                            }
                        },
                    )
                }
                is DisputePromptLoadingError -> {
                    DisputeError(error = state.error, onRetryAction = onErrorRetry)
                }
                // Loading is matched by equality with its INSTANCE rather than by a type check.
                DisputePromptLoading.INSTANCE -> DisputeLoading()
            }
        }
    }
}

@Composable
fun DisputeLoading() {
    // The fixed 180dp height gives the sheet a set size while loading, rather than just the size
    // of the spinner.
    Box(modifier = Modifier.height(180.dp).fillMaxWidth(), contentAlignment = Alignment.Center) {
        LoadingCircularProgress()
    }
}

@Composable
fun DisputeError(error: SimpleError, onRetryAction: () -> Unit) {
    // Retry is passed through unchanged, and the panel stays visible until the caller supplies a
    // different state.
    ErrorPanel(error = error, onRetryAction = onRetryAction)
}
