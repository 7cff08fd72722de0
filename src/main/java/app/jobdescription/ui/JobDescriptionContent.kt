/*
 * Draws the job description step from a JobDescriptionState and turns that state's pending
 * navigation events into calls on the given callbacks. User input leaves only as
 * JobDescriptionUserInteraction values, and whatever they change comes back as a new state: the
 * field text, the EMPTY error or a navigation event. Each navigation event is reported as consumed
 * before the callback it leads to runs.
 */
package app.jobdescription.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptions
import app.hilt.module.JobDescriptionError
import app.hilt.module.JobDescriptionNavigation
import app.hilt.module.JobDescriptionState
import app.hilt.module.JobDescriptionUserInteraction
import app.search.navigation.SearchNavigator
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.signin.SignInSource

/**
 * The job description step as JobDescriptionScreen shows it: the category, the description field,
 * what ChatViewModel says of the text (empty) and Continue. Continue goes on with the description
 * through onContinue; Back through the search navigator; signed out, Continue asks for sign-in
 * through onSignIn. onResult is the screen's other exit, not raised by this step's ViewModel.
 */
@Composable
fun JobDescriptionContent(
    state: JobDescriptionState,
    category: SelectedCategory,
    searchNavigator: SearchNavigator?,
    onContinue: (String) -> Unit,
    onSignIn: (SignInSource, NavOptions?) -> Unit,
    @Suppress("UNUSED_PARAMETER") onResult: (JobRequest, ImageObjects?, NavOptions?) -> Unit,
    onUserInteraction: (JobDescriptionUserInteraction) -> Unit,
    onNavigationConsumed: (JobDescriptionNavigation) -> Unit,
) {
    // LaunchedEffect compares its key by equality, so this block runs again only when
    // state.navigation changes to an unequal value. Each run walks every pending event in it.
    LaunchedEffect(state.navigation) {
        // Entries that are not JobDescriptionNavigation are skipped. Each one handled goes to
        // onNavigationConsumed first, then to its callback.
        state.navigation.events.filterIsInstance<JobDescriptionNavigation>().forEach { navigation ->
            onNavigationConsumed(navigation)
            when (navigation) {
                is JobDescriptionNavigation.Continue -> onContinue(navigation.description)
                // With no searchNavigator, Back does nothing.
                JobDescriptionNavigation.Back -> searchNavigator?.navigateUp()
                // Asked as MainNavGraph's navigateToSignIn (the source alone); this step stays below.
                is JobDescriptionNavigation.SignIn -> onSignIn(navigation.source, null)
            }
        }
    }
    Column(Modifier.fillMaxSize().testTag("JobDescriptionScreen")) {
        TextButton(onClick = { onUserInteraction(JobDescriptionUserInteraction.BackClicked) }) { Text("Back") }
        Text(category.label, Modifier.padding(horizontal = 16.dp))
        Text("Describe your job", Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        // The field is controlled: it shows state.description, so a keystroke appears only once
        // DescriptionChanged has produced a new state. isError is true for any non-null error.
        OutlinedTextField(
            value = state.description,
            onValueChange = { onUserInteraction(JobDescriptionUserInteraction.DescriptionChanged(it)) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("JobDescriptionField"),
            isError = state.error != null,
        )
        // EMPTY is the only error with a message. A null error shows nothing beneath the field.
        when (state.error) {
            JobDescriptionError.EMPTY -> Text("Please describe the job", Modifier.padding(16.dp).testTag("JobDescriptionEmpty"))
            null -> Unit
        }
        // Continue sends only the click. Going on, asking for sign-in or showing EMPTY is decided
        // elsewhere and returns through the state.
        Button(onClick = { onUserInteraction(JobDescriptionUserInteraction.ContinueClicked) }, Modifier.padding(16.dp).testTag("JobDescriptionContinue")) { Text("Continue") }
    }
}
