// Bridge: navigation 2.8.5 types under their minified names: w_2 is NavController, k0_2
// NavHostController, u_2 NavBackStackEntry, m0_2 NavOptions, i0_2 NavGraphBuilder. The extension
// members carry the minified member names that the dump calls.
@file:JvmName("NavigationMinifiedKt")

package z7

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavigatorProvider

typealias w_2 = NavController
typealias k0_2 = NavHostController
typealias u_2 = NavBackStackEntry
typealias m0_2 = NavOptions
typealias i0_2 = NavGraphBuilder

/** NavController.navigate(route, navOptions). */
fun NavController.c(route: Any, navOptions: NavOptions?) = navigate(route, navOptions)

/** NavGraphBuilder.provider. */
val NavGraphBuilder.g: NavigatorProvider get() = provider
