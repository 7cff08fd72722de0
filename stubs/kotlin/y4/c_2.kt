// Bridge: y4.c_2 stands for androidx.datastore.preferences.core.MutablePreferences.
package y4

typealias c_2 = androidx.datastore.preferences.core.MutablePreferences
