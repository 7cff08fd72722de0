/*
 * Renders a StartOptionsState and reports each tap to onAction as a StartOptionsUserInteraction.
 * The only state held here is the flag that opens the date dialog. The selection, its date and
 * both warnings come back from the ViewModel through state, so a tap shows its effect only when
 * the next state arrives.
 */
package app.startoptions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.AppNavigator
import com.ralravan.consumer.R
import java.time.Instant
import java.time.ZoneOffset

/**
 * The start options screen as StartOptionsScreen shows it: the category's options (a radio row
 * each), Continue, and what the ViewModel says of the choice (none made, a past date); a progress
 * row while loading, the error with a retry. Its navigation goes to onNavigate and is consumed.
 * An option that asks for a date opens a date picker; the confirmed day goes to the ViewModel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StartOptionsContent(
    state: StartOptionsState,
    navController: AppNavigator,
    onNavigate: (StartOptionsNavigation) -> Unit,
    onAction: (StartOptionsUserInteraction) -> Unit,
    onNavigationConsumed: (StartOptionsNavigation) -> Unit,
) {
    // The effect restarts whenever state.navigation is a different value and walks the events that
    // value holds; events of any other type are skipped.
    LaunchedEffect(state.navigation) {
        state.navigation.events.filterIsInstance<StartOptionsNavigation>().forEach { navigation ->
            onNavigationConsumed(navigation)
            // Consumption is reported before onNavigate runs, the reverse of the startup screen's
            // order.
            onNavigate(navigation)
        }
    }
    Column(Modifier.fillMaxSize().testTag("StartOptionsScreen")) {
        // Back does not navigate here; the ViewModel queues NavigateBack, which returns through
        // the effect above.
        TextButton(onClick = { onAction(StartOptionsUserInteraction.Back) }) { Text("Back") }
        Text(stringResource(R.string.start_options_title), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        when (val ui = state.ui) {
            // Shown again after Retry, because loadOptions sets Loading before it reloads.
            StartOptionsUi.Loading -> CircularProgressIndicator(Modifier.padding(16.dp))
            is StartOptionsUi.Error -> {
                Text("Something went wrong. Please try again.", Modifier.padding(16.dp).testTag("StartOptionsError"))
                TextButton(onClick = { onAction(StartOptionsUserInteraction.Retry) }) { Text("Try again") }
            }
            is StartOptionsUi.Loaded -> {
                // Remembered inside the Loaded branch, so the flag is lost whenever this branch
                // leaves composition.
                var askDate by remember { mutableStateOf(false) }
                // Reports the option, then opens the dialog only if that option asks for a date.
                val select = { option: com.ralravan.consumer.core.model.PreferredStart ->
                    onAction(StartOptionsUserInteraction.SelectOption(option))
                    askDate = option.hasCustomDate
                }
                ui.options.forEach { option ->
                    Row(
                        Modifier.fillMaxWidth().clickable { select(option) }.padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Matched by id, because the selected copy may carry a date that the
                        // listed option lacks.
                        RadioButton(selected = state.selected?.id == option.id, onClick = { select(option) })
                        Text(option.title)
                        // Shows a date only on the selected row, and only once the ViewModel has
                        // stored one; a rejected past day leaves it unchanged.
                        state.selected?.takeIf { it.id == option.id }?.date?.let { Text(" ($it)", Modifier.testTag("StartOptionsDate")) }
                    }
                }
                if (askDate) {
                    // Remembered inside the if block, so each opening of the dialog starts with no
                    // day picked.
                    val picker = rememberDatePickerState()
                    // OK with no day picked just closes the dialog. The picker's millis mark the
                    // picked day's midnight in UTC, so the UTC conversion keeps that day:
                    // 86_400_000 becomes 1970-01-02.
                    DatePickerDialog(
                        onDismissRequest = { askDate = false },
                        confirmButton = {
                            TextButton(onClick = {
                                picker.selectedDateMillis?.let { millis ->
                                    onAction(StartOptionsUserInteraction.SelectDate(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()))
                                }
                                askDate = false
                            }, Modifier.testTag("StartOptionsDateOk")) { Text("OK") }
                        },
                        dismissButton = { TextButton(onClick = { askDate = false }) { Text("Cancel") } },
                    ) { DatePicker(picker) }
                }
                if (state.missingChoice) Text("Please choose when the job should start", Modifier.padding(16.dp).testTag("StartOptionsMissingChoice"))
                if (state.invalidDate) Text("Please choose a date from today on", Modifier.padding(16.dp).testTag("StartOptionsInvalidDate"))
                // Continue is never disabled; the ViewModel chooses between setting missingChoice
                // and queuing NavigateToAddPhotos.
                Button(onClick = { onAction(StartOptionsUserInteraction.Continue) }, Modifier.padding(16.dp).testTag("StartOptionsContinue")) { Text("Continue") }
            }
        }
    }
}
