/*
 * Describes one job for JSON encoding and decoding with kotlinx.serialization, each key named
 * explicitly to match its property, including category, trades and status.
 */
package com.ralravan.consumer.core.model

import com.ralravan.consumer.core.model.job.JobService
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.InstantSerializer
import java.time.Instant

/**
 * Reviews and service default to null, so input without those keys still decodes; every other key
 * is required, and createdAt goes through InstantSerializer.
 */
@Serializable
data class JobItem(
    @SerialName("id")
    val id: String,
    @SerialName("description")
    val description: String,
    @SerialName("postcode")
    val postcode: String,
    @SerialName("category")
    val category: BasicCategory,
    @SerialName("trades")
    val trades: List<Trade>,
    @SerialName("reviews")
    val reviews: List<JobReviewItem>? = null,
    @SerialName("service")
    val service: JobService? = null,
    @SerialName("createdAt")
    @Serializable(with = InstantSerializer::class)
    val createdAt: Instant,
    @SerialName("status")
    val status: JobStatus
)
