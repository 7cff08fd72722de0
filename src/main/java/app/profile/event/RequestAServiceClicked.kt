/*
 * UI action carrying the category name for a service request.
 */
package app.profile.event

data class RequestAServiceClicked(
    val categoryName: String
) : UiAction
