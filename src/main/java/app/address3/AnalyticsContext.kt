package app.address3

/** The address entry's navigation events (where the funnel goes on with the chosen address). */
interface AnalyticsContext
