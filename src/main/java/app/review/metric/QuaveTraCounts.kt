package app.review.metric

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.ralravan.consumer.core.model.userreviewmetric.UserQuaveTra
import kotlinx.coroutines.flow.first

/**
 * The stored count of a review metric: an Int under the metric's name in the store's preferences,
 * 0 while none is stored (as QuaveTraCollector reads it and QuaveTraSaver writes it).
 */
suspend fun QuaveTraDataStore.getMetricCount(metric: UserQuaveTra): Int =
    dataStore.data.first()[intPreferencesKey(metric.name)] ?: 0

suspend fun QuaveTraDataStore.setMetricCount(metric: UserQuaveTra, count: Int) {
    dataStore.edit { preferences -> preferences[intPreferencesKey(metric.name)] = count }
}
