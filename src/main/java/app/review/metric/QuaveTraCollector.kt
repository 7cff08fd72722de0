package app.review.metric

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import com.ralravan.consumer.core.model.userreviewmetric.UserQuaveTra
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each value passed to emit is reduced to one Int for metric.name and forwarded to delegate.
 */
class QuaveTraCollector(
    private val delegate: FlowCollector<Int>,
    private val store: QuaveTraDataStore,
    private val metric: UserQuaveTra,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A null result counts as 0, so delegate never receives null.
        val result: Int = value[intPreferencesKey(metric.name)] ?: 0
        delegate.emit(result)
    }
}
