package app.review.metric

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The same instance is passed to QuaveTraCollector and QuaveTraSaver as their store.
 */
class QuaveTraDataStore(
    val dataStore: DataStore<Preferences>,
)
