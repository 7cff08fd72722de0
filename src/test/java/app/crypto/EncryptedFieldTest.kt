/*
 * Two threads each loop 300 times through one shared EncryptedField built over EncryptedStoreData.
 * Each pass hands the same value and a byte stream to field.c, writes those bytes to the thread's
 * own temporary file, and passes a stream of that file to field.b. A result unequal to the value,
 * or any exception, goes into a shared queue, and the test expects the queue to be empty.
 */
package app.crypto

import app.datastore2.EncryptedStoreData
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.concurrent.thread

/** The store's encryption: values written and read back on two threads at once come back whole. */
@RunWith(RobolectricTestRunner::class)
class EncryptedFieldTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun writesAndReadsOnTwoThreadsRoundTrip() {
        // Installed before the key is fetched below and before either thread starts.
        AndroidKeyStoreStandIn.install()
        // The cast lets the serializer be handed over as KSerializer<Any>; field is shared by both
        // threads.
        val field = EncryptedField(EncryptedStoreData(), EncryptedStoreData.serializer() as KSerializer<Any>)
        val value = EncryptedStoreData(streamAccessToken = "stream-token")
        // A concurrent queue, because both threads add failures to it at once.
        val failures = ConcurrentLinkedQueue<String>()
        // The key exists before the threads start, as it does once the store has been written.
        AesKeyProvider.getOrCreateKey()

        List(2) {
            thread {
                // Each thread writes its own file, so any mismatch comes from the shared field and
                // not from file contention.
                val file = File.createTempFile("encrypted_store", null).apply { deleteOnExit() }
                repeat(300) {
                    try {
                        val out = ByteArrayOutputStream()
                        runBlocking { field.c(value, out) }
                        file.writeBytes(out.toByteArray())
                        val read = runBlocking { field.b(FileInputStream(file)) }
                        // Compared by equality with the original value; a mismatch records what
                        // was read.
                        if (read != value) failures.add("read back $read")
                    } catch (e: Exception) {
                        failures.add(e.toString())
                    }
                }
            }
        }.forEach { it.join() }

        // Only the first three failures are shown, which keeps the message short if many passes
        // fail.
        assertEquals(emptyList<String>(), failures.toList().take(3))
    }
}
