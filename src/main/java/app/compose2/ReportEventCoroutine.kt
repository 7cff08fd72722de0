/*
 * Builds a suspend block that tracks one trader profile share-click event, using the trade's
 * companyId as the trader id. Nothing is sent until a coroutine runs the block.
 */
package app.compose2

import app.analytics.AnalyticsManager
import app.analytics.events.TraderProfileShareClickEvent
import app.model2.BulkTrade
import com.ralravan.frontendanalytics.TraderProfileShareClick
import kotlinx.coroutines.CoroutineScope

fun ReportEventCoroutine(client: AnalyticsManager, settings: BulkTrade): suspend CoroutineScope.() -> Unit = {
    client.trackEvent(
        TraderProfileShareClickEvent(
            extraParams = TraderProfileShareClick(
                traderId = settings.companyId
            )
        )
    )
}
