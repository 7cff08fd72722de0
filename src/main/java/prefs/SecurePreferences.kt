package prefs

/** The encrypted preferences under the name these callers import. */
typealias SecurePreferences = securestorage.SecurePreferences
