package app.navigation.host

import app.compose.ObserverList

/** The inbox's conversation opener under the name the inbox scaffold imports. */
typealias NavigationHost = ObserverList
