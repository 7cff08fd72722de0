package app.preferences3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.preferences4.AppPreferences
import app.preferences4.StringSettingEmitter
import app.preferences4.ThemeModeSettingEmitter
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.foundation.core.model.preference.ThemeMode
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.Flow

/**
 * The app's own state kept in the preferences DataStore (AppPreferences): whether onboarding was
 * shown, the chosen theme mode and the screen that asked for sign-in.
 */
class AppStateRepository(private val dataStore: DataStore<Preferences>) {
    private val preferences = AppPreferences(dataStore)

    val onboardingShown: Flow<Boolean> = preferences.onboardingShown

    val themeMode: Flow<ThemeMode> = preferences.themeMode

    val signInSource: Flow<SignInSource?> = preferences.signInSource

    suspend fun setOnboardingShown(shown: Boolean) {
        dataStore.edit { it[AppPreferences.onboardingShownKey] = shown }
    }

    suspend fun setThemeMode(mode: ThemeMode) {
        // Stored as the ordinal, as AppPreferences reads it.
        dataStore.edit(ThemeModeSettingEmitter(mode, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun setSignInSource(source: SignInSource?) {
        // Stored as JSON, as AppPreferences reads it; null clears it.
        if (source == null) dataStore.edit { it.remove(AppPreferences.signInSourceKey) }
        else dataStore.edit(StringSettingEmitter(Json.encodeToString(SignInSource.serializer(), source), null) as suspend (MutablePreferences) -> Unit)
    }
}
