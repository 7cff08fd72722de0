/*
 * Holds a link's URL together with an optional label and description.
 */
package app.soldelin

class LinkDetails(
    val url: String,
    val label: String?,
    val description: String?
)
