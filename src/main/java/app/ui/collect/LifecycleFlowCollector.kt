package app.ui.collect

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.LifecycleOwner

class LifecycleFlowCollector<T>(
    private val owner: LifecycleOwner,
    private val context: Context,
    private val block: (T) -> Unit
) {
    // Keeps the observer registered for as long as the producer is active.
    suspend operator fun invoke(collector: ProduceStateScope<T>) {
        val observer = StateLifecycleObserver(collector, context, block)
        owner.lifecycle.addObserver(observer)
        // Suspends until the producer is disposed, then unregisters the observer so it does not
        // outlive the producer.
        collector.awaitDispose { owner.lifecycle.removeObserver(observer) }
    }
}
