package securestorage

/**
 * The app's encrypted preferences (SecurePreferencesStore): the analytics tools read the tracking
 * consent and the session keys from it.
 */
interface SecurePreferences {
    fun getDebugTradeList(): List<String>?
}
