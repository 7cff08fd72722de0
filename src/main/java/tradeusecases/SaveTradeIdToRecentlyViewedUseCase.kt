package tradeusecases

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Records a trade whose profile was opened as the most recently viewed one: the ids are kept
 * newest first, each once, in a preferences DataStore.
 */
class SaveTradeIdToRecentlyViewedUseCase(
    private val dataStore: DataStore<Preferences>,
) {
    suspend operator fun invoke(tradeId: Long) {
        dataStore.edit { preferences ->
            val ids = readIds(preferences[recentlyViewedKey])
            preferences[recentlyViewedKey] = (listOf(tradeId) + (ids - tradeId)).joinToString(",")
        }
    }

    // The recently viewed ids, newest first.
    val recentTradeIds: Flow<List<Long>> = dataStore.data.map { readIds(it[recentlyViewedKey]) }

    private fun readIds(stored: String?): List<Long> =
        stored.orEmpty().split(',').mapNotNull { it.toLongOrNull() }

    companion object {
        val recentlyViewedKey = stringPreferencesKey("recently_viewed_trade_ids")
    }
}
