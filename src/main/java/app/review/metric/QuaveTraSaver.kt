/*
 * Stores the fixed count in the given mutable preferences under an Int key named metric.name, the
 * same key QuaveTraCollector reads, replacing any earlier value.
 */
package app.review.metric

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import com.ralravan.consumer.core.model.userreviewmetric.UserQuaveTra

class QuaveTraSaver(
    private val store: QuaveTraDataStore,
    private val metric: UserQuaveTra,
    private val count: Int,
) {
    suspend operator fun invoke(mutablePreferences: MutablePreferences) {
        mutablePreferences[intPreferencesKey(metric.name)] = count
    }
}
