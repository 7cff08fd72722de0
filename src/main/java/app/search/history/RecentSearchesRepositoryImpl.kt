package app.search.history

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user's recent search terms, kept on the device by its local data source.
 */
class RecentSearchesRepositoryImpl(
    val localDataSource: RecentSearchesLocalDataSource,
)

/**
 * The recent search terms in a preferences DataStore (one line a term, newest first). By
 * RecentSearchUpdate's rule a term moves to the front without duplicates and at most four are kept.
 */
class RecentSearchesLocalDataSource(
    private val dataStore: DataStore<Preferences>,
) {
    val recentSearches: Flow<List<String>> =
        dataStore.data.map { preferences -> preferences[SEARCHES]?.split('\n')?.filter { it.isNotEmpty() } ?: emptyList() }

    suspend fun save(search: String) {
        dataStore.edit { preferences ->
            val searches = preferences[SEARCHES]?.split('\n')?.filter { it.isNotEmpty() }.orEmpty().toMutableList()
            searches.remove(search)
            searches.add(0, search)
            preferences[SEARCHES] = searches.take(4).joinToString("\n")
        }
    }

    suspend fun clear() {
        dataStore.edit { it.remove(SEARCHES) }
    }

    private companion object {
        val SEARCHES = stringPreferencesKey("searches")
    }
}
