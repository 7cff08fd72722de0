/*
 * Generic error state holding only the service name; prints as Generic(serviceName=...).
 */
package app.bookable.navigation

internal data class ServiceGenericErrorState(override val serviceName: String) :
    ServiceErrorState {
    override fun toString(): String {
        return "Generic(serviceName=${serviceName})"
    }
}
