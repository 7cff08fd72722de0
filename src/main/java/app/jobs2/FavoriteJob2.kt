package app.jobs2

import app.model2.RejectedRecommendedJob

/** A recommended job the user rejected, which the search home leaves out of its recommendations. */
typealias FavoriteJob2 = RejectedRecommendedJob
