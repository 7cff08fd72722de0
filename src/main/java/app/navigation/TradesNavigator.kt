package app.navigation

/**
 * Opens a suggested trade's profile from the more-trades (SolmeRia) screen: its name, its id and the
 * job request (NavigateToSolmeRex's fields), as MainNavGraph hands it navigateToSolmeRex.
 */
fun interface TradesNavigator {
    fun navigate(tradeName: Any?, tradeId: Any?, jobRequest: Any?)
}
