/*
 * Navigation event whose single field is a URL string.
 */
package app.navigation5

data class NavigateToWebPage(val url: String) : NavigationEvent
