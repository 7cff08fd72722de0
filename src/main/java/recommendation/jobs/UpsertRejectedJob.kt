/*
 * Acts as an edit function on preferences: it reads the JSON list of rejected jobs under the
 * shared key, inserts or replaces this job by recommendedJobId, and writes the re-encoded list
 * back.
 */
package recommendation.jobs

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.model2.RejectedRecommendedJob

class UpsertRejectedJob(
    private val job: RejectedRecommendedJob,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(prefs: MutablePreferences) {
        // A missing key is treated as an empty list, so the first rejection creates the list.
        val json = prefs[RejectedRecommendedJobsStore.rejectedJobsKey] ?: "[]"
        val list = Json.decodeFromString<MutableList<RejectedRecommendedJob>>(json)
        val index = list.indexOfFirst { it.recommendedJobId == job.recommendedJobId }
        // If the list holds jobs [B, C], rejecting B again keeps [B, C] with B replaced in place,
        // while rejecting A gives [A, B, C], newest at the front.
        if (index != -1) {
            list[index] = job
        } else {
            list.add(0, job)
        }
        prefs[RejectedRecommendedJobsStore.rejectedJobsKey] = Json.encodeToString(list)
    }
}
