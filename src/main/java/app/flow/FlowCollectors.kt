package app.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/** How the screens collect their ViewModel's state: collection pauses while the lifecycle is below STARTED. */
object FlowCollectors {
    @Composable
    fun <T> collectAsState(flow: StateFlow<T>): State<T> = flow.collectAsStateWithLifecycle()
}
