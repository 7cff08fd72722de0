package app.review.metric

import androidx.datastore.preferences.core.intPreferencesKey
import com.ralravan.consumer.core.model.userreviewmetric.UserQuaveTra
import up0.k_2
import y4.f_2

/**
 * Each value passed to emit is reduced to one Int for metric.name and forwarded to delegate.
 */
class QuaveTraCollector(
    private val delegate: k_2<Int>,
    private val store: QuaveTraDataStore,
    private val metric: UserQuaveTra,
) : k_2<f_2> {
    override suspend fun emit(value: f_2) {
        // A null result counts as 0, so delegate never receives null.
        val result: Int = value[intPreferencesKey(metric.name)] ?: 0
        delegate.emit(result)
    }
}
