/*
 * Serializable reviewer identity; isAnonymous is true when displayName equals "Anonymous" ignoring
 * case, e.g. "ANONYMOUS".
 */
package com.ralravan.consumer.core.model.trade

import kotlinx.serialization.Serializable

@Serializable
data class ReviewerProfile(
  val id: String,
  val displayName: String,
  val imageUrl: String? = null
) {
  // Serialized, but not part of equals/hashCode/toString
  val isAnonymous: Boolean = displayName.equals(other = "Anonymous", ignoreCase = true)
}
