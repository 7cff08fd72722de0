package securestorage

/**
 * The app's encrypted key-value settings (SecurePreferencesStore).
 */
interface SecurePreferences {
    fun getDebugTradeList(): List<String>?
}
