package tracking

/** The analytics manager under the name these callers import. */
typealias AnalyticsManager = analytics.AnalyticsManager
