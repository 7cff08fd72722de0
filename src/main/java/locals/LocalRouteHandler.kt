package locals

import androidx.compose.runtime.staticCompositionLocalOf
import routing.RouteHandler

/**
 * The route handler that composables hand the nav controller to; a composition without a provided
 * one gets its own handler.
 */
val LocalRouteHandler = staticCompositionLocalOf { RouteHandler() }
