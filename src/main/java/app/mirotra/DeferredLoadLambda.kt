package app.mirotra

import androidx.compose.runtime.MutableState
import app.channel.EventChannel
import app.channel.StateHolder
import app.review.ui2.c0_2

class DeferredLoadLambda(
    private val variant: Int,
    private val owner: StateHolder,
    private val snapshot: MutableState
) {

    // Collects the owner's channel until cancelled; the variant picks how the collector handles each value.
    suspend fun invoke(scope: c0_2) {
        // The owner must also be an EventChannel, or this cast throws ClassCastException.
        val channel = (owner as EventChannel).channel
        channel.collect(DisputeFlowCollector(variant, snapshot))
    }
}
