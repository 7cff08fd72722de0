package app.preferences4

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.foundation.core.model.preference.ThemeMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A wrapper to provide type-safe access to the Datastore Preferences.
 */
class AppPreferences(private val dataStore: DataStore<Preferences>) {

    /**
     * The previously-set or default theme mode preference.
     *
     * Observe updates by collecting from this Flow.
     */
    val themeMode: ThemeModeFlow = ThemeModeFlow(dataStore.data)

    /**
     * Whether the onboarding has been shown to the user.
     *
     * Observe updates by collecting from this Flow.
     */
    val onboardingShown: OnboardingShownFlow = OnboardingShownFlow(dataStore.data)

    /**
     * The source of the account used to sign in to the app.
     *
     * Observe updates by collecting from this Flow.
     */
    val signInSource: SignInSourceFlow = SignInSourceFlow(dataStore.data)

    /**
     * The timestamp when the permission rationale was last shown.
     *
     * Observe updates by collecting from this Flow.
     */
    val permissionRationale: PermissionRationaleFlow = PermissionRationaleFlow(dataStore.data)

    /**
     * These strings are the stored key names; renaming one orphans values already saved under the
     * old name.
     */
    companion object {
        @JvmField
        val onboardingShownKey = booleanPreferencesKey("onboarding_shown")
        @JvmField
        val signInSourceKey = stringPreferencesKey("sign_in_source")
        @JvmField
        val permissionRationaleKey = longPreferencesKey("last_shown_permission_rationale")
        // Theme is stored as the enum ordinal, so reordering ThemeMode entries changes what saved
        // values mean.
        @JvmField
        val themeModeKey = intPreferencesKey("theme-mode")
    }

    /**
     * Each collect starts a new collection of the DataStore data and emits on every preferences
     * change, including changes to other keys.
     */
    class ThemeModeFlow(private val dataFlow: Flow<Preferences>) : Flow<ThemeMode> {

        override suspend fun collect(collector: FlowCollector<ThemeMode>) {
            dataFlow.collect(ThemeModeCollector(collector))
        }
    }

    class OnboardingShownFlow(private val dataFlow: Flow<Preferences>) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            dataFlow.collect(OnboardingShownCollector(collector))
        }
    }

    /**
     * Emits null when nothing is stored or the stored JSON cannot be decoded.
     */
    class SignInSourceFlow(private val dataFlow: Flow<Preferences>) : Flow<SignInSource?> {

        override suspend fun collect(collector: FlowCollector<SignInSource?>) {
            dataFlow.collect(SignInSourceCollector(collector))
        }
    }

    /**
     * Emits null until a timestamp has been stored.
     */
    class PermissionRationaleFlow(private val dataFlow: Flow<Preferences>) : Flow<Long?> {

        override suspend fun collect(collector: FlowCollector<Long?>) {
            dataFlow.collect(PermissionRationaleCollector(collector))
        }
    }
}
