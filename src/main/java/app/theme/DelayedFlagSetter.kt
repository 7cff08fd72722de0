/*
 * Waits one second, then sets the Compose state flag to true. Both branches of mode wait the same
 * second.
 */
package app.theme

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class DelayedFlagSetter(
    private val mode: Int,
    private val flag: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (mode != 0) {
            delay(1000)
        } else {
            delay(1.seconds)
        }
        flag.value = true
    }
}
