package app.startoptions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.navigation.AppNavigator

/**
 * The start options screen as StartOptionsScreen shows it: the category's options (a radio row
 * each), Continue, and what the ViewModel says of the choice (none made, a past date); a progress
 * row while loading, the error with a retry. Its navigation goes to onNavigate and is consumed.
 */
@Composable
internal fun StartOptionsContent(
    state: StartOptionsState,
    navController: AppNavigator,
    onNavigate: (StartOptionsNavigation) -> Unit,
    onAction: (StartOptionsUserInteraction) -> Unit,
    onNavigationConsumed: (StartOptionsNavigation) -> Unit,
) {
    LaunchedEffect(state.navigation) {
        state.navigation.events.filterIsInstance<StartOptionsNavigation>().forEach { navigation ->
            onNavigationConsumed(navigation)
            onNavigate(navigation)
        }
    }
    Column(Modifier.fillMaxSize().testTag("StartOptionsScreen")) {
        TextButton(onClick = { onAction(StartOptionsUserInteraction.Back) }) { Text("Back") }
        Text("When would you like the job to start?", Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        when (val ui = state.ui) {
            StartOptionsUi.Loading -> CircularProgressIndicator(Modifier.padding(16.dp))
            is StartOptionsUi.Error -> {
                Text("Something went wrong. Please try again.", Modifier.padding(16.dp).testTag("StartOptionsError"))
                TextButton(onClick = { onAction(StartOptionsUserInteraction.Retry) }) { Text("Try again") }
            }
            is StartOptionsUi.Loaded -> {
                ui.options.forEach { option ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onAction(StartOptionsUserInteraction.SelectOption(option)) }.padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = state.selected?.id == option.id, onClick = { onAction(StartOptionsUserInteraction.SelectOption(option)) })
                        Text(option.title)
                    }
                }
                if (state.missingChoice) Text("Please choose when the job should start", Modifier.padding(16.dp).testTag("StartOptionsMissingChoice"))
                if (state.invalidDate) Text("Please choose a date from today on", Modifier.padding(16.dp).testTag("StartOptionsInvalidDate"))
                Button(onClick = { onAction(StartOptionsUserInteraction.Continue) }, Modifier.padding(16.dp).testTag("StartOptionsContinue")) { Text("Continue") }
            }
        }
    }
}
