/*
 * Exposes the rejected recommended jobs kept in a preferences DataStore as a flow of lists.
 * Collecting dataFlow collects the store's data and sends every snapshot through a
 * RejectedJobsCollector, which decodes it. The companion key is shared with UpsertRejectedJob,
 * which writes the same JSON list.
 */
package recommendation.jobs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.model2.RejectedRecommendedJob

class RejectedRecommendedJobsStore(
    val dataStore: DataStore<Preferences>,
) {

    /**
     * DataFlow is cold, so each collector starts its own collection of dataStore.data.
     */
    val dataFlow: Flow<List<RejectedRecommendedJob>> = DataFlow(dataStore.data)

    // Maps every stored preferences snapshot to the decoded list of rejected jobs.
    class DataFlow(private val upstream: Flow<Preferences>) : Flow<List<RejectedRecommendedJob>> {
        override suspend fun collect(collector: FlowCollector<List<RejectedRecommendedJob>>) {
            upstream.collect(RejectedJobsCollector(collector))
        }
    }

    companion object {

        @JvmField
        val rejectedJobsKey = stringPreferencesKey("rejected_recommended_jobs")
    }
}
