package app.featureflag

import com.ralravan.consumer.core.model.feature.AppFeatureFlag
import kotlinx.coroutines.flow.FlowCollector

/**
 * FeedFlow's collector: each change of the flag store becomes the flag's current value.
 */
class FeatureFlagComposer(
    private val downstream: FlowCollector<Boolean>,
    private val handler: FeatureFlagFlowProvider,
    private val featureFlag: AppFeatureFlag,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(handler.isEnabled(featureFlag))
    }
}
