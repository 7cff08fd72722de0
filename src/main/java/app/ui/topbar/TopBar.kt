/*
 * Shows a Material top app bar whose title slot stacks the title over an optional subtitle. Its
 * navigation icon is a back arrow that calls navigateUp with false.
 */
package app.ui.topbar

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** A screen's top bar with the back button; back reports nothing done (false). A subtitle shows under the title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(navigateUp: (Boolean) -> Unit, modifier: Modifier = Modifier, title: String = "", subtitle: String = "") {
    TopAppBar(
        title = {
            Column {
                Text(title)
                // An empty subtitle, the default, leaves only the title line in the column.
                if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = { navigateUp(false) }, modifier = Modifier.testTag("TopBarBack")) {
                // The "Back" description is what accessibility services read for the arrow.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        },
    )
}
