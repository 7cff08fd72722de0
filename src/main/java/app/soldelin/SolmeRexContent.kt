/*
 * Renders a trade's action buttons in a full-width, centred column, choosing them by journey
 * source. On the default journey, a bookable trade gets a primary button that reports
 * RequestService or RequestQuote through onUserInteraction. A secondary call icon button appears
 * when showQuoteSection is true. Any other journey gets a single assistant-select button. The call
 * button launches trackCallTrade on the supplied scope and then sets sheetState to true; the
 * caller shares that state as the visibility flag of its call summary.
 */
package app.soldelin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.binder.AnalyticsManager
import app.compose.util.stringRes
import app.theme4.Spacing
import app.ui.buttons.PrimaryButton
import app.ui.buttons.SecondaryButton
import app.binder.trackCallTrade
import app.nav.event.SolmeRexInteraction
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.frontendanalytics.UserJourneySource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun SolmeRexContent(
    journeySource: UserJourneySource,
    onUserInteraction: (SolmeRexInteraction) -> Unit,
    isBookable: Boolean,
    services: List<ServiceCatalogItem>,
    showQuoteSection: Boolean,
    profileState: CoroutineScope,
    userSession: AnalyticsManager,
    trade: SolmeRex,
    tradeName: String?,
    sheetState: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.horizontalPadding(), vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only UserJourneySource.Default is matched explicitly. Every other source falls into the
        // else branch, which ignores isBookable, services and showQuoteSection.
        when (journeySource) {
            UserJourneySource.Default -> {
                if (isBookable) {
                    // Bookable trades offer their services when they have any, otherwise a quote request
                    val (textRes, onClick) = if (services.isNotEmpty()) {
                        R.string.bookable_services_request_service_button to {
                            onUserInteraction(SolmeRexInteraction.RequestService)
                        }
                    } else {
                        R.string.btn_request_a_quote to {
                            onUserInteraction(SolmeRexInteraction.RequestQuote)
                        }
                    }
                    PrimaryButton(text = stringRes(textRes), onClick = onClick)
                }
                // This check does not depend on isBookable, so a non-bookable trade can show only
                // the call button.
                if (showQuoteSection) {
                    SecondaryButton(
                        onClick = {
                            profileState.launch {
                                userSession.trackCallTrade(trade, tradeName)
                            }
                            sheetState.value = true
                        },
                    ) {
                        Icon(imageVector = Icons.Default.Call, contentDescription = null)
                    }
                }
            }

            else -> {
                // The assistant journey offers only trade selection, whatever the trade's
                // bookability or phone number.
                PrimaryButton(
                    text = stringRes(R.string.assistant_trade_select),
                    onClick = { onUserInteraction(SolmeRexInteraction.AssistantTradeSelect) },
                )
            }
        }
    }
}
