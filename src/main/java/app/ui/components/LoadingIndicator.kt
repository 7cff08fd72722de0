package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** A spinner in the middle of the screen; [testTag] names it for UI tests. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, testTag: String? = null) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = if (testTag != null) Modifier.testTag(testTag) else Modifier)
    }
}

/** A spinner over a dimmed screen while [show] is set. */
@Composable
fun LoadingOverlay(show: Boolean) {
    if (!show) return
    Box(
        modifier = Modifier.fillMaxSize().testTag("LoadingOverlay"),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}
