package app.theme4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.binder.AnalyticsManager
import locals.LocalAnalyticsManager

/** The theme's values the trade profile's sections read in composition. */
object ThemeColors {
    /** The analytics manager MainActivity provides ([LocalAnalyticsManager]). */
    val userSession = UserSession

    object UserSession {
        val current: AnalyticsManager
            @Composable
            @ReadOnlyComposable
            get() = checkNotNull(LocalAnalyticsManager.current) { "no analytics manager provided" }
    }
}
