package app.featureflags2

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Each lookup reads the DataStore afresh and does not cache values.
 */
class FeatureFlagRepository @Inject constructor(@ApplicationContext context: Context) : FeatureFlagSource {
    private val dataStore = context.featureFlagsDataStore

    override suspend fun getFlagValue(key: String, fallback: Boolean): Boolean {
        // Suspends until DataStore yields its current snapshot, then stops collecting.
        val preferences = dataStore.data.first()
        // A missing key yields fallback; a stored false stays false.
        return preferences[booleanPreferencesKey(key)] ?: fallback
    }

    /** Emits this repository once per preferences snapshot, so collectors re-read their flags. */
    override val changes: Flow<FeatureFlagRepository> = object : Flow<FeatureFlagRepository> {
        override suspend fun collect(collector: FlowCollector<FeatureFlagRepository>) {
            dataStore.data.collect(NoOpFeatureFlagRepository(collector, this@FeatureFlagRepository))
        }
    }

    /** Overrides the flag's value (SetBooleanEffect writes it). */
    suspend fun setFlagValue(key: String, value: Boolean) {
        dataStore.edit(SetBooleanEffect(key, value, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Removes every override, so each flag reads its configured default again. */
    suspend fun clearFlagValues() {
        dataStore.edit { it.clear() }
    }
}
