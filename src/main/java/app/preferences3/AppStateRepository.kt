package app.preferences3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.preferences4.AppPreferences
import com.ralravan.foundation.core.model.preference.ThemeMode
import kotlinx.coroutines.flow.Flow

/**
 * The app's own state kept in the preferences DataStore (AppPreferences): whether onboarding was
 * shown and the chosen theme mode.
 */
class AppStateRepository(private val dataStore: DataStore<Preferences>) {
    private val preferences = AppPreferences(dataStore)

    val onboardingShown: Flow<Boolean> = preferences.onboardingShown

    val themeMode: Flow<ThemeMode> = preferences.themeMode

    suspend fun setOnboardingShown(shown: Boolean) {
        dataStore.edit { it[AppPreferences.onboardingShownKey] = shown }
    }

    suspend fun setThemeMode(mode: ThemeMode) {
        // Stored as the ordinal, as AppPreferences reads it.
        dataStore.edit { it[AppPreferences.themeModeKey] = mode.ordinal }
    }
}
