/*
 * Shows a failed load as a centred title, message and full-width retry button inside a panel. The
 * SimpleError only chooses between two pairs of string resources, network and generic. The retry
 * button hands the tap straight to onRetryAction.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import com.ralravan.foundation.core.model.error.SimpleError

/**
 * A failed load inside a sheet or panel (the dispute reasons): the error's title and body, as
 * ErrorPanel.kt's SimpleErrorContent gives them, and its retry.
 */
@Composable
fun ErrorPanel(error: SimpleError, onRetryAction: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("ErrorPanel"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only SimpleError.NETWORK selects the network wording; any other value falls back to the
        // generic title and message.
        val network = error == SimpleError.NETWORK
        Text(
            stringResource(if (network) R.string.general_network_error_title else R.string.general_generic_error_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            stringResource(if (network) R.string.general_network_error_message else R.string.general_generic_error_message),
            textAlign = TextAlign.Center,
        )
        // The retry fills the panel's width and shows no loading state, so each tap calls
        // onRetryAction again.
        Button(onClick = onRetryAction, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.core_action_try_again))
        }
    }
}
