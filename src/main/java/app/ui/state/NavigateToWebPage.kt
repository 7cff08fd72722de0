/*
 * Navigation event whose only payload is a URL string.
 */
package app.ui.state

data class NavigateToWebPage(val url: String) : NavigationEvent
