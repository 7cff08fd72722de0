package app.ui.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.result.NetworkFailure

/**
 * A load that failed: a connection failure says so, any other error is a general one; Retry loads
 * again. Full screen, it fills the space it is given.
 */
@Composable
fun LoadErrorComponent(
    error: Throwable,
    isFullScreen: Boolean,
    onRetry: () -> Unit,
) {
    Column(
        modifier = (if (isFullScreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth()).padding(16.dp).testTag("LoadError"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            if (error is NetworkFailure) "No connection. Check your connection and try again." else "Something went wrong.",
            style = MaterialTheme.typography.bodyLarge,
        )
        Button(onClick = onRetry, modifier = Modifier.testTag("LoadErrorRetry")) { Text("Retry") }
    }
}
