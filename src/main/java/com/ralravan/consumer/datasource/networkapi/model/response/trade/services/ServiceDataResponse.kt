/*
 * Serializable service entry with identifiers, name, category, description and line items; every
 * field is required when decoding.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.trade.services

import kotlinx.serialization.Serializable

@Serializable
data class ServiceDataResponse(
    val id: String,
    val serviceId: String,
    val name: String,
    val categoryName: String,
    val description: String,
    val lineItems: List<ServiceLineItemResponse>,
)
