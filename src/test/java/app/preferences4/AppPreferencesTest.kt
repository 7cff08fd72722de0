/*
 * Checks that AppPreferences.signInSource decodes the JSON text stored under signInSourceKey in a
 * Preferences DataStore. It yields null both when the key is absent and when the stored text is
 * not valid JSON for SignInSource.
 */
package app.preferences4

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import com.ralravan.consumer.core.model.signin.SignInSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The stored sign-in source: read back as saved, and an entry that can't be decoded reads as none. */
@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {

    @get:Rule val folder = TemporaryFolder()

    @Test
    fun anUndecodableSignInSourceReadsAsNone() = runBlocking {
        // A file-backed DataStore in the rule's temporary folder, so the edits made here are what
        // the AppPreferences flow reads.
        val dataStore = PreferenceDataStoreFactory.create { File(folder.root, "app.preferences_pb") }
        val preferences = AppPreferences(dataStore)
        assertNull(preferences.signInSource.first())

        dataStore.edit { it[AppPreferences.signInSourceKey] = Json.encodeToString(SignInSource.serializer(), SignInSource.Profile) }
        assertEquals(SignInSource.Profile, preferences.signInSource.first())

        // Overwrites the valid entry, so a null here shows the bad text is not read as the earlier
        // Profile and does not throw out of first().
        dataStore.edit { it[AppPreferences.signInSourceKey] = "{not json" }
        assertNull(preferences.signInSource.first())
    }
}
