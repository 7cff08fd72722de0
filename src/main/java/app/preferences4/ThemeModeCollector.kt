/*
 * Maps each preferences snapshot to a ThemeMode by using the stored int as an index into
 * ThemeMode.entries.
 */
package app.preferences4

import androidx.datastore.preferences.core.Preferences
import com.ralravan.foundation.core.model.preference.ThemeMode
import kotlinx.coroutines.flow.FlowCollector

class ThemeModeCollector(
    private val downstream: FlowCollector<ThemeMode>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A stored 1 emits entries[1], and a missing key emits ThemeMode.default.
        downstream.emit(
            ThemeMode.entries[value[AppPreferences.themeModeKey] ?: ThemeMode.default.ordinal]
        )
    }
}
