/*
 * Loading-phase service content holding only the service name; prints as Loading(serviceName=...).
 */
package app.bookable.navigation

internal data class ServiceLoadingState(
    override val serviceName: String
) : ServiceContent {
    override fun toString(): String {
        return "Loading(serviceName=${serviceName})"
    }
}
