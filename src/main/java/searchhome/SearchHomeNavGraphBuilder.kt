package searchhome

import androidx.compose.foundation.r0_2
import androidx.compose.material3.w3_2
import b8.o_2
import app.search7.SearchSource
import o1.b_2
import profile.RejectReasonState
import app.navigation7.NavActionLambda
import app.navigation7.NavControllerFunctionRef
import z7.i0_2

/**
 * Adds the search home screen destination, reachable through the "home" deep link,
 * and then applies the remaining graph builder.
 */
class SearchHomeNavGraphBuilder(
    private val nfBookings: SearchSource,
    private val navHostController: w3_2,
    private val isEnabled: Boolean,
    private val onReselectionHandled: () -> Unit,
    private val valroRixState: RejectReasonState?,
    private val tradeListState: NavControllerFunctionRef?,
    private val navigateToSearch: (Any?) -> Unit,
    private val scrollState: r0_2?,
    private val navigateToTelroTroSelect: (Any?) -> Unit,
    private val navigateToValroRix: (Any?) -> Unit,
    private val navigateToAddressInput: (Any?, Any?) -> Unit,
    private val navigateToRecommendedJobRejection: (Any?) -> Unit,
    private val navigateToSolmeRex: NavActionLambda?
) : (i0_2) -> Unit {

    /**
     * The order is fixed: this destination is registered first, and navHostController then
     * receives the same builder.
     */
    override fun invoke(navGraphBuilder: i0_2) {
        // Deep links are looked up under the "home" key each time the graph is built.
        val deepLinks = nfBookings.search("home")
        // Every navigation callback is passed to the destination unchanged. navigateToAddressInput
        // keeps its two-argument form here.
        val content = b_2(
            -293565466,
            true,
            ComposableDestination(
                isEnabled,
                onReselectionHandled,
                valroRixState,
                tradeListState,
                navigateToSearch,
                scrollState,
                navigateToTelroTroSelect,
                navigateToValroRix,
                navigateToAddressInput,
                navigateToRecommendedJobRejection,
                navigateToSolmeRex,
            )
        )
        // The destination is keyed by the route class, with no custom argument type mappings.
        o_2.a(navGraphBuilder, SearchHomeScreenRoute::class, emptyMap(), deepLinks, content)
        navHostController.invoke(navGraphBuilder)
    }
}
