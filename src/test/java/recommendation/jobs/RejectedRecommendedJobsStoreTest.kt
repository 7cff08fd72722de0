package recommendation.jobs

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import app.model2.RejectedRecommendedJob
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Rejecting a recommended job keeps it in the preferences store: newest first, one entry per job.
// Robolectric: DataStore's Android file storage reads Build.VERSION when it moves a written file into place.
@RunWith(RobolectricTestRunner::class)
class RejectedRecommendedJobsStoreTest {

    @Test
    fun rejectedJobsAreStoredNewestFirstAndReplacedByJobId() = runBlocking {
        val dir = Files.createTempDirectory("rejected").toFile()
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "rejected.preferences_pb") }
        val store = RejectedRecommendedJobsStore(dataStore)

        assertEquals(emptyList<RejectedRecommendedJob>(), store.dataFlow.first())

        dataStore.edit(UpsertRejectedJob(RejectedRecommendedJob(1, 100)))
        dataStore.edit(UpsertRejectedJob(RejectedRecommendedJob(2, 200)))
        dataStore.edit(UpsertRejectedJob(RejectedRecommendedJob(1, 300)))
        assertEquals(
            listOf(RejectedRecommendedJob(2, 200), RejectedRecommendedJob(1, 300)),
            store.dataFlow.first(),
        )

        // Text that is not a JSON list of rejected jobs reads as an empty list.
        dataStore.edit { it[RejectedRecommendedJobsStore.rejectedJobsKey] = "{not json" }
        assertEquals(emptyList<RejectedRecommendedJob>(), store.dataFlow.first())

        scope.cancel()
        dir.deleteRecursively()
        Unit
    }
}
