/*
 * Shows a centered message that call permissions are required, with a button that passes the
 * current Android context to HeroSectionState.openSettings. The composable keeps no state of its
 * own. It reads the context from the composition and forwards the click.
 */
package app.call.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.call.permissions.HeroSectionState
import com.ralravan.consumer.R

@Composable
fun PermissionsRationale(heroState: HeroSectionState) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.call_permissions_required_message),
            textAlign = TextAlign.Center
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        Button(
            onClick = remember(heroState, context) { {
                heroState.openSettings(context)
            } },
        ) {
            Text(text = stringResource(R.string.open_settings))
        }
    }
}
