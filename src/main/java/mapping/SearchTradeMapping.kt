package mapping

import com.ralravan.consumer.core.model.SearchTrade
import com.ralravan.frontendanalytics.Trade2

/** The trade as the add-more-trades analytics payload lists it: badge keys, review score, id. */
fun SearchTrade.toSearchResult(jobId: String): Trade2 =
    Trade2(
        badges = badges.map { it.badgeKey },
        score = reviews.reviewScore,
        trade_id = companyId,
    )
