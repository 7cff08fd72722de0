package app.review.metric

import androidx.datastore.preferences.core.Preferences
import u4.m_2

/**
 * The same instance is passed to QuaveTraCollector and QuaveTraSaver as their store.
 */
class QuaveTraDataStore(
    val dataStore: m_2<Preferences>,
)
