package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import kotlin.reflect.KClass

/**
 * Decodes the typed route of [route]'s class from the entry's arguments (androidx.navigation's
 * NavBackStackEntry.toRoute), with the NavTypes its destination was registered with.
 */
@Suppress("UNUSED_PARAMETER")
inline fun <reified T : Any> NavBackStackEntry.argsFor(route: KClass<T>): T = toRoute<T>()
