package builders

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.assistant2.AssistantRoute
import app.assistant2.AssistantTradeSelectionScreen
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import com.ralravan.frontendanalytics.UserJourneySource
import profile.RejectReasonState

/**
 * Adds the assistant screen destination (no deep link) and then applies the nested builder. The
 * graph is given neither a NavController nor a deep-link source (AppNavGraph), so the screen leaves
 * only through the callbacks held here. flags is the caller's trailing constant, read by nothing.
 */
class AssistantNavGraphBuilder(
    private val nestedGraph: (NavGraphBuilder) -> Unit,
    private val isActive: Boolean,
    private val onReselectionHandled: () -> Unit,
    private val rejectReasonState: RejectReasonState?,
    private val showMainSnackbar: (String) -> Unit,
    private val navigateToSolmeRex: (String, SolmeRexParams) -> Unit,
    private val flags: Int,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable<AssistantRoute> { backStackEntry ->
            AssistantTradeSelectionScreen(
                backStackEntry = backStackEntry,
                isActive = isActive,
                onReselectionHandled = onReselectionHandled,
                rejectReasonState = rejectReasonState,
                showMainSnackbar = showMainSnackbar,
                // The screen names a trade by its unique name and its company id.
                navigateToSolmeRex = { uniqueName, companyId ->
                    navigateToSolmeRex(uniqueName, SolmeRexParams(companyId = companyId.toLongOrNull(), userJourneySource = UserJourneySource.Assistant))
                },
            )
        }
        nestedGraph(navGraphBuilder)
    }
}
