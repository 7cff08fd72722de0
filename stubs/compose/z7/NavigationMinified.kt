// Bridge: navigation 2.8.5's members under the minified names that the app calls, as extension
// members of the real types.
@file:JvmName("NavigationMinifiedKt")

package z7

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import kotlin.reflect.KClass

/** NavController.navigate(route, navOptions). */
fun NavController.c(route: Any, navOptions: NavOptions?) = navigate(route, navOptions)

/** NavOptionsBuilder.popUpTo(route class) { ... }. */
fun <T : Any> androidx.navigation.NavOptionsBuilder.a(route: KClass<T>, popUpToBuilder: (androidx.navigation.PopUpToBuilder) -> Unit) =
    popUpTo(route, popUpToBuilder)

/** PopUpToBuilder.inclusive. */
var androidx.navigation.PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) {
        inclusive = value
    }

/** NavDestination's companion under its minified name a_2 (hierarchy, hasRoute). */
val androidx.navigation.NavDestination.Companion.a_2: NavDestinationCompanion get() = NavDestinationCompanion

/** NavDestination's companion members under their minified names. */
object NavDestinationCompanion {
    /** NavDestination.hierarchy. */
    fun b(destination: androidx.navigation.NavDestination): Sequence<androidx.navigation.NavDestination> =
        with(androidx.navigation.NavDestination) { destination.hierarchy }

    /** NavDestination.hasRoute(route class). */
    fun <T : Any> c(destination: androidx.navigation.NavDestination, route: KClass<T>): Boolean =
        with(androidx.navigation.NavDestination) { destination.hasRoute(route) }
}

/**
 * The controller's current destination as the app reaches it: through b (the controller's
 * state holder), then i().
 */
val NavController.b: NavControllerState get() = NavControllerState(this)

class NavControllerState(private val controller: NavController) {
    fun i(): androidx.navigation.NavDestination? = controller.currentDestination

    /** The back stack, oldest entry first (currentBackStack). */
    val f: List<NavBackStackEntry> get() = controller.currentBackStack.value
}

// The assistant tab (app/common/NavResultUtils.kt's setPreviousEntryResult): an
// entry's destination (b) and saved state handle (i, a lazy), the handle's set(key, value) as b(value,
// key), and the controller's popBackStack() as d().
val NavBackStackEntry.b: androidx.navigation.NavDestination get() = destination

val NavBackStackEntry.i: Lazy<androidx.lifecycle.SavedStateHandle> get() = lazyOf(savedStateHandle)

fun <T> androidx.lifecycle.SavedStateHandle.b(value: T, key: String) = set(key, value)

fun NavController.d(): Boolean = popBackStack()
