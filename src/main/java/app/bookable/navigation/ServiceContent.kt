package app.bookable.navigation

/**
 * What a bookable service's details page shows (Loading, Loaded or a ServiceErrorState), each
 * with the name of the service.
 */
interface ServiceContent {
    val serviceName: String
}
