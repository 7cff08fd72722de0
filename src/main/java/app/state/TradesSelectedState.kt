package app.state

import com.ralravan.foundation.core.common.domain.SimpleUseCaseState
import tradecards.TradeCard

/** The ticked trades' cards on the review screen: loading, the cards, or the error reading them. */
typealias TradesSelectedState = SimpleUseCaseState<List<TradeCard>>
