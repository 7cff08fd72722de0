package flowstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object FlowStateHelpers {

    /** The flow's latest value as Compose state, [initial] until its first value comes. */
    @Composable
    fun <T> collectWithInitial(flow: Flow<T>, initial: T): State<T> = flow.collectAsState(initial)

    /** The state flow's value as Compose state. */
    @Composable
    fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsState()
}
