package landing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.rules.TemporaryFolder

/**
 * The test's folder, with the scope of the DataStores the test keeps in it: their work is ended
 * (cancelled and joined) before the folder is deleted, as BackendSession's store is, so that no
 * write outlives its test.
 */
class StoreFolder : TemporaryFolder() {
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun after() {
        runBlocking { scope.coroutineContext.job.cancelAndJoin() }
        super.after()
    }
}
