package app.session3

import analytics.AnalyticsManager
import app.profile.network.UserRepository

/**
 * Keeps the user repository and analytics manager together as fixed references.
 */
class UserAnalyticsHolder(
    val userRepository: UserRepository,
    val analyticsManager: AnalyticsManager
)
