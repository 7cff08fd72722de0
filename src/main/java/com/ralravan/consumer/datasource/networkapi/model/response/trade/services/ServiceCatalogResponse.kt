/*
 * Serializable paged catalog holding page number, page size, total count and service entries.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.trade.services

import kotlinx.serialization.Serializable

@Serializable
data class ServiceCatalogResponse(
    val page: Int,
    val size: Int,
    val total: Int,
    val data: List<ServiceDataResponse>,
)
