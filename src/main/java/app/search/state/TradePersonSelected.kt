/*
 * Search event carrying the selected trade's id and name.
 */
package app.search.state

data class TradePersonSelected(
    val tradeId: Int,
    val tradeName: String
) : SearchEvent
