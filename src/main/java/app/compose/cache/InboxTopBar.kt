/*
 * Draws the inbox's top app bar, titled with the same string as the bottom navigation's inbox tab.
 */
package app.compose.cache

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.ralravan.consumer.R

/** The inbox's top bar: its title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InboxTopBar() {
    // The "InboxTopBar" test tag is how UI tests find this bar.
    TopAppBar(title = { Text(stringResource(R.string.bottom_nav_inbox)) }, modifier = Modifier.testTag("InboxTopBar"))
}
