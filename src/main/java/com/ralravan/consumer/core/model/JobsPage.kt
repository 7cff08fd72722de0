/*
 * Wraps one page of JobItem results under the data key, alongside the page, pageSize and total
 * counts.
 */
package com.ralravan.consumer.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobsPage(
    @SerialName("page")
    val page: Int,
    @SerialName("pageSize")
    val pageSize: Int,
    @SerialName("total")
    val total: Int,
    @SerialName("data")
    val data: List<JobItem>
)
