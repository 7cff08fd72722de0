/*
 * Models the "job.add_more_trades_trade_clicked" analytics event, which requires an
 * AddSolmeRiaTradeClicked payload and is not a positive completion by default.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AddSolmeRiaTradeClicked

data class AddSolmeRiaTradeClickedEvent(
    override val name: String = "job.add_more_trades_trade_clicked",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AddSolmeRiaTradeClicked
) : AnalyticsEvent()
