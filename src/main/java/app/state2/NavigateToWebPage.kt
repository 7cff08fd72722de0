/*
 * A service option that carries only a URL string.
 */
package app.state2

data class NavigateToWebPage(
    val url: String
): ServiceOption
