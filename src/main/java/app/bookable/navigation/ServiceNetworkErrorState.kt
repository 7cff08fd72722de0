/*
 * Network error state holding only the service name; prints as Network(serviceName=...).
 */
package app.bookable.navigation

internal data class ServiceNetworkErrorState(override val serviceName: String) :
    ServiceErrorState {
    override fun toString(): String {
        return "Network(serviceName=${serviceName})"
    }
}
