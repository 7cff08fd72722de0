package app.review.metric

import androidx.datastore.preferences.core.edit
import com.ralravan.consumer.core.model.userreviewmetric.UserQuaveTra
import kotlinx.coroutines.flow.first

/**
 * The stored count of a review metric: the store's preferences read through UserQuaveTraFlow (its
 * QuaveTraCollector gives the Int under the metric's name, 0 while none is stored), written by
 * QuaveTraSaver as the store's edit block.
 */
suspend fun QuaveTraDataStore.getMetricCount(metric: UserQuaveTra): Int =
    UserQuaveTraFlow(dataStore.data, this, metric).first() as Int

suspend fun QuaveTraDataStore.setMetricCount(metric: UserQuaveTra, count: Int) {
    dataStore.edit(QuaveTraSaver(this, metric, count)::invoke)
}
