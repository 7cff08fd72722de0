package app.navigation7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.ralravan.consumer.main.view.route.TopLevelDestination

/** The bottom bar's and rail's way to the top-level navigation of TopLevelNavigationKt. */
object TopLevelNavigation {

    /** rememberSelectedTopLevel in compiled form: the tab whose graph holds the current destination. */
    @JvmStatic
    fun currentTopLevelDestinationState(navController: NavController, composer: Composer, changed: Int): MutableState<TopLevelDestination> {
        val state: @Composable () -> MutableState<TopLevelDestination> = { rememberSelectedTopLevel(navController) }
        // Cast through the class: the lowered lambda's declared arity need not count the composer.
        @Suppress("UNCHECKED_CAST")
        val compiled = Function2::class.java.cast(state) as Function2<Composer, Int, MutableState<TopLevelDestination>>
        return compiled.invoke(composer, changed)
    }

    /** Opens the tab: its graph with its saved stack, or (restoreState) its start route on top. */
    @JvmStatic
    fun navigateToTopLevelDestination(navController: NavController, destination: TopLevelDestination, restoreState: Boolean) {
        navController.navigateToTopLevel(destination, restoreState)
    }
}
