package app.analytics

import androidx.compose.runtime.staticCompositionLocalOf

/** The analytics manager the composition provides, under the name the chat screens read it by. */
val LocalAnalytics = app.analytics.compose.LocalAnalytics

/** Whether the screen is laid out for a large screen; a phone's composition keeps the default. */
val LocalIsLargeScreen = staticCompositionLocalOf { false }
