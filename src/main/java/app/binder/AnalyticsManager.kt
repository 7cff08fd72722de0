package app.binder

import app.analytics.events.TraderProfileCallClickEvent
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.frontendanalytics.TraderProfileCallClick

/** The app's analytics manager, as the trade profile's sections name it. */
typealias AnalyticsManager = analytics.AnalyticsManager

/** The profile's call button was tapped: the trade and the number it calls. */
suspend fun AnalyticsManager.trackCallTrade(trade: SolmeRex, phoneNumber: String?) {
    trackEvent(
        TraderProfileCallClickEvent(
            extraParams = TraderProfileCallClick(traderId = trade.companyId, traderPhoneNumber = phoneNumber.orEmpty())
        )
    )
}
