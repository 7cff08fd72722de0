/*
 * Turns each preferences snapshot into the list of rejected recommended jobs by decoding the JSON
 * string stored under the store's key, then passes that list downstream. A missing key, JSON that
 * decodes to null, or a decoding failure all produce an empty list, so collectors always receive a
 * list.
 */
package recommendation.jobs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import logging.Logger
import app.model2.RejectedRecommendedJob

class RejectedJobsCollector(
    private val downstream: FlowCollector<List<RejectedRecommendedJob>>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val list = value[RejectedRecommendedJobsStore.rejectedJobsKey]?.let { rejected ->
            try {
                Json.decodeFromString<List<RejectedRecommendedJob>?>(rejected)
            } catch (e: IllegalArgumentException) {
                Logger.instance.error(e)
                emptyList()
            } ?: emptyList()
        } ?: emptyList()
        downstream.emit(list)
    }
}
