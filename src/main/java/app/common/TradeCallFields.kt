package app.common

import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.TradeTraits
import com.ralravan.consumer.core.model.trade.ContactDetail
import com.ralravan.consumer.core.model.trade.SolmeRex

/*
 * The trade's fields under the names TradeCall.kt reads them; each hands on to the model's field.
 */

internal val Trade.tradeId: Long
    get() = id

internal val Trade.tradeName: String
    get() = name

internal val Trade.tradeLogoUrl: String?
    get() = icon

internal val Trade.tradeChannelId: String?
    get() = channelId

internal val Trade.tradeContact: ContactDetail?
    get() = contacts

internal val Trade.tradeTraits: TradeTraits
    get() = traits

/** A trade with enhanced calling is called in the app (VoIP); others on the phone. */
internal val TradeTraits.isVoipEnabled: Boolean
    get() = enhancedCalling

internal val SolmeRex.Traits.isVoipEnabled: Boolean
    get() = enhancedCalling
