package killswitch

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.killswitch.LoadedState
import com.ralravan.consumer.R

/**
 * The kill-switch screen's blocking content (the Scaffold's body of the selection screen): the
 * configuration's title and body and, when the installed app is too old, the way to its store page.
 */
object KillSwitchComposables {

    @JvmStatic
    @Composable
    fun a(contentPadding: PaddingValues, state: LoadedState) {
        val context = LocalContext.current
        Column(
            modifier = Modifier.fillMaxSize().padding(contentPadding).padding(24.dp).testTag("KillSwitchScreen"),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(state.title, style = MaterialTheme.typography.titleLarge)
            Text(state.body, style = MaterialTheme.typography.bodyLarge)
            if (state.updateRequired) {
                Button(onClick = {
                    val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                    try {
                        context.startActivity(store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } catch (noStore: ActivityNotFoundException) {
                        // No store app on the device: the screen stays as it is.
                    }
                }) { Text(stringResource(R.string.kill_switch_update_button)) }
            }
        }
    }
}
