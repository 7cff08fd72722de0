/*
 * Keeps preferences in an encrypted SharedPreferences file protected by an AES-256 GCM master key,
 * and reads the debug trade list from it. The file is opened while the object is constructed, so
 * key creation and setup run on the thread that builds it.
 */
package app.startup

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import securestorage.SecurePreferences

class SecurePreferencesStore @Inject constructor(
    @ApplicationContext context: Context
) : SecurePreferences {
    val encryptedPrefs: SharedPreferences = MasterKey.Builder(context).run {
        setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        // Key names use AES-256 SIV, which is deterministic, so the same name always maps to the
        // same stored entry. Values use AES-256 GCM.
        EncryptedSharedPreferences.create(
            context,
            SECURE_PREFERENCES_FILE_NAME,
            build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    override fun getDebugTradeList(): List<String>? {
        // When the key is absent the empty default is returned, so callers get an empty list. The
        // list's order follows the set's iteration, not the order of insertion.
        return encryptedPrefs.getStringSet(DEBUG_TRADE_LIST_KEY, emptySet())?.toList()
    }

    companion object SecurePreferencesCompanion {
        private const val SECURE_PREFERENCES_FILE_NAME = "secure_preferences"
        private const val DEBUG_TRADE_LIST_KEY = "debug_trade_list"
    }
}
