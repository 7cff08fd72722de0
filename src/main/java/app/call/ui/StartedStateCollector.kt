package app.call.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.ralravan.consumer.ui.activities.main.MainActivity

/**
 * Repeats the block each time [activity] reaches the STARTED state
 * and cancels it when the activity drops below that state.
 */

suspend fun StartedStateCollector(
    activity: MainActivity,
    content: MutableState
) {
    // repeatOnLifecycle suspends until the activity is destroyed, so this call returns only then.
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

        content()
    }
}
