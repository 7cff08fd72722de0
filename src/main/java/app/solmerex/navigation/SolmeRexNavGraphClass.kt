package app.solmerex.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

/**
 * The trade profile graph a tab's graph nests after its own screens. Its screens
 * (SolmeRexNavGraph.kt, NavGraphBuilder.solmeRexNavGraph) are not in the build yet, so it adds
 * nothing until they are.
 */
class SolmeRexNavGraphBuilder(private val navController: NavController) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) = Unit
}
