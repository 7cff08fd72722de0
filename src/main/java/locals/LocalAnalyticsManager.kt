package locals

import analytics.AnalyticsManager
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The analytics manager that screens track through; MainActivity provides the component's. A
 * composition without one (a screen composed on its own) tracks nothing.
 */
val LocalAnalyticsManager = staticCompositionLocalOf<AnalyticsManager?> { null }
