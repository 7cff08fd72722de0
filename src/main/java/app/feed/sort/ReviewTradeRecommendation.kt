package app.feed.sort

/**
 * Whether the reviewer recommends the trade: [RecommendedOption] or [NotRecommended].
 */
interface ReviewTradeRecommendation
