/*
 * Draws a full-width row holding an optional back button and the category name as a large title.
 * The back button appears only when a navigator is passed, and it navigates up through that
 * navigator's controller.
 */
package app.service

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.nav.AppNavigator
import navigation.BookableCategoryServicesState

/** The category services screen's bar: back (when a navigator is given) and the category's name. */
@Composable
fun ServicesTopBar(
    state: BookableCategoryServicesState,
    navController: AppNavigator?,
) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // A null navigator hides the button. A navigator whose navController is null still shows
        // the button, but tapping it does nothing.
        if (navController != null) {
            TextButton(onClick = { navController.navController?.navigateUp() }) { Text("Back") }
        }
        Text(state.categoryName, style = MaterialTheme.typography.titleLarge, modifier = Modifier.testTag("CategoryServicesTitle"))
    }
}
