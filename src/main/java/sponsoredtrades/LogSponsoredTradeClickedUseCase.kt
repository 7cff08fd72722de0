package sponsoredtrades

/**
 * Reports a click on a sponsored trade to the ad server. The trade profile takes it with its other
 * use cases; nothing in the app calls it, so it holds no members.
 */
class LogSponsoredTradeClickedUseCase
