/*
 * Serializable record of one reply to a review; publishedAt may be null, unlike createdAt.
 */
package com.ralravan.consumer.core.model.trade

import kotlinx.serialization.Serializable

@Serializable
data class ReviewReply(
  val id: String,
  val reply: String,
  val createdAt: String,
  val publishedAt: String?
)
