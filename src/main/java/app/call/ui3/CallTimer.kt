package app.call.ui3

import android.os.SystemClock
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import kotlinx.coroutines.delay

/**
 * The time since startTime (SystemClock.elapsedRealtime millis, as the call listener records it)
 * as m:ss, or h:mm:ss past an hour, ticking each second.
 */
@Composable
fun TimerLabel(startTime: Long) {
    var now by remember { mutableLongStateOf(SystemClock.elapsedRealtime()) }
    LaunchedEffect(startTime) {
        while (true) {
            now = SystemClock.elapsedRealtime()
            delay(1_000)
        }
    }
    val seconds = ((now - startTime) / 1_000).coerceAtLeast(0)
    val text = if (seconds >= 3_600) {
        "%d:%02d:%02d".format(seconds / 3_600, seconds / 60 % 60, seconds % 60)
    } else {
        "%d:%02d".format(seconds / 60, seconds % 60)
    }
    Text(text = text, style = MaterialTheme.typography.bodyMedium)
}

/**
 * The trade's photo on the call screen, dimmed a little so the status text over the screen reads
 * clearly.
 */
fun Modifier.applyColorFilter(): Modifier = alpha(0.9f)
