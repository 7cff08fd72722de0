package androidx.lifecycle

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * Suspend block that collects [flow] into an [ActionHandler] for its receiver:
 * a [LiveDataScopeImpl] when [id] is 0, otherwise a [ProducerScope].
 */
public class SuspendAction(
    public val flow: Flow<Any?>,
    public val id: Int,
) : suspend (Any?) -> Unit {
    /**
     * id 0 runs values in the LiveData scope's context. Any other id forwards them to the producer
     * channel, with null sent as the NULL marker.
     */
    override suspend fun invoke(receiver: Any?) {
        when (id) {
            0 -> {
                val scope = receiver as LiveDataScopeImpl<*>
                flow.collect(ActionHandler(scope, 0))
            }

            else -> {
                val scope = receiver as ProducerScope<*>
                flow.collect(ActionHandler(scope, 14))
            }
        }
    }
}
