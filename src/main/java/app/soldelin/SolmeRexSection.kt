/*
 * Decides whether a trade's action area is shown and wires up its shared state. It takes the trade
 * and services from SolmeRexDetails and works out whether the call button applies. When there is
 * something to show, it creates one remembered visibility flag and hands it to both
 * callTradeSummary and SolmeRexContent. The call button in SolmeRexContent sets that flag to true.
 * The composition's coroutine scope and user session are passed down for call tracking.
 */
package app.soldelin

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.callTradeSummary
import app.compose.util.elevated
import app.theme4.ThemeColors
import app.solmerex.SolmeRexDetails
import com.ralravan.frontendanalytics.UserJourneySource
import app.nav.event.SolmeRexInteraction

object SolmeRexSection {

    @Composable
    fun showSolmeRex(
        solmeRexDetails: SolmeRexDetails,
        isBookable: Boolean,
        journeySource: UserJourneySource,
        onUserInteraction: (SolmeRexInteraction) -> Unit
    ) {
        val coroutineScope = rememberCoroutineScope()
        val userSession = ThemeColors.userSession.current
        val trade = solmeRexDetails.solmeRex
        val services = solmeRexDetails.belbeRio
        val tradeName = trade.phoneNumber
        // The call button needs a non-blank phoneNumber and either a bookable or a non-guaranteed
        // trade. For example, a guaranteed, non-bookable trade with a number gives false.
        val showQuoteSection = !tradeName.isNullOrBlank() && (isBookable || !trade.guaranteed)
        // Nothing to show for the default journey without any available action
        if (!(journeySource == UserJourneySource.Default && !isBookable
                    && !showQuoteSection)
        ) {
            // Because the flag is remembered inside the condition, it is dropped whenever the
            // section leaves composition and starts again at false when the section returns.
            val isVisible = remember {
                mutableStateOf(false)
            }
            // Cancelling reports RequestServiceCancel, and profile navigation events are forwarded
            // to onUserInteraction unchanged.
            callTradeSummary(
                trade = trade,
                isVisible = isVisible,
                onCancel = {
                    onUserInteraction(SolmeRexInteraction.RequestServiceCancel)
                },
                onProfileNavigation = {
                    onUserInteraction(it)
                }
            )
            Surface(modifier = Modifier.elevated(4.dp)) {
                // The arguments are positional, so their order must match SolmeRexContent's
                // parameter list exactly; for example, isVisible lands in sheetState.
                SolmeRexContent(
                    journeySource, onUserInteraction, isBookable, services, showQuoteSection, coroutineScope, userSession,
                    trade, tradeName, isVisible
                )
            }
        }
    }
}
