/*
 * Serializable pair of service and service-version identifiers naming a bookable service.
 */
package model.request

import kotlinx.serialization.Serializable

@Serializable
data class BookableServiceRequest(val serviceId: String, val serviceVersionId: String)
