package app.analytics.compose

import analytics.AnalyticsManager
import app.analytics.events.AnalyticsEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import locals.LocalAnalyticsManager

/**
 * The analytics manager screens track through: the one MainActivity provides as
 * [LocalAnalyticsManager]; a composition without one tracks nothing.
 */
object LocalAnalytics {
    val current: AnalyticsManager
        @Composable @ReadOnlyComposable get() = LocalAnalyticsManager.current ?: NoAnalytics

    private object NoAnalytics : AnalyticsManager {
        override suspend fun track(event: AnalyticsEvent) = Unit
    }
}
