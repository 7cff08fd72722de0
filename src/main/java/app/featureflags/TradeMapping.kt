package app.featureflags

import app.model2.BulkTrade
import app.model2.TradeAddress
import consumer.search.TradeCardMapper
import networkapi.model.BulkTradeResponse

/**
 * Maps the trade cards of a bulk or previously-used trades answer of the BFF API to BulkTrade.
 */
fun mapTrades(response: BulkTradeResponse): List<BulkTrade> = response.data.map { trade ->
    BulkTrade(
        companyId = trade.companyId,
        name = trade.name,
        uniqueName = trade.uniqueName,
        jobRequestTitle = trade.jobRequestTitle,
        shareUrl = trade.shareUrl,
        isSaved = trade.isSaved,
        logoUrl = trade.logoUrl,
        address = TradeAddress(trade.address.locality, trade.address.region),
        reviewsSummary = trade.reviewsSummary,
        skills = trade.skills,
        badges = trade.badges,
        fullProfile = trade.fullProfile?.let { TradeCardMapper.map(it) },
    )
}
