// Bridge: y4.f_2 stands for androidx.datastore.preferences.core.Preferences (its key class, the
// nested `f_2.a_2`, has a constructor internal to Kotlin callers: they name intPreferencesKey).
package y4

typealias f_2 = androidx.datastore.preferences.core.Preferences
