// Bridge: navigation 2.8.5 types under their minified names: w_2 is NavController, u_2
// NavBackStackEntry, m0_2 NavOptions, i0_2 NavGraphBuilder, n0_2 (and NavOptionsBuilder) NavOptionsBuilder, w0_2 (and PopUpToBuilder) PopUpToBuilder, d0_2
// NavDeepLinkDslBuilder. The extension members carry the minified member names that the app calls.
@file:JvmName("NavigationMinifiedKt")

package z7

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import kotlin.reflect.KClass

typealias w_2 = NavController
typealias u_2 = NavBackStackEntry
typealias m0_2 = NavOptions
typealias i0_2 = NavGraphBuilder
typealias n0_2 = androidx.navigation.NavOptionsBuilder
typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder
typealias w0_2 = androidx.navigation.PopUpToBuilder
typealias PopUpToBuilder = androidx.navigation.PopUpToBuilder
typealias d0_2 = NavDeepLinkDslBuilder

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

/** NavDestination under its minified name; a_2 is its companion (hierarchy, hasRoute). */
typealias f0_2 = androidx.navigation.NavDestination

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

// The assistant tab (app/common/NavResultUtils.kt's setPreviousEntryResult): h0_2 is NavGraph; an
// entry's destination (b) and saved state handle (i, a lazy), the handle's set(key, value) as b(value,
// key), and the controller's popBackStack() as d().
typealias h0_2 = androidx.navigation.NavGraph

val NavBackStackEntry.b: androidx.navigation.NavDestination get() = destination

val NavBackStackEntry.i: Lazy<androidx.lifecycle.SavedStateHandle> get() = lazyOf(savedStateHandle)

fun <T> androidx.lifecycle.SavedStateHandle.b(value: T, key: String) = set(key, value)

fun NavController.d(): Boolean = popBackStack()
