/*
 * Holds a trade company's profile as an immutable kotlinx.serialization model, with nested types
 * for categories, cancellation, accreditation and traits. Only logoUrl, subcategories and
 * enhancedCalling have defaults, so they are the only keys that may be absent when decoding under
 * default settings.
 */
package com.ralravan.consumer.core.model.trade

import kotlinx.serialization.Serializable

@Serializable
data class SolmeRex(
  val companyId: Long,
  val name: String,
  val uniqueName: String,
  val logoUrl: String? = null,
  val traits: Traits,
  val skills: List<Skill>,
  val description: String,
  val reviews: List<Review>,
  val reviewsSummary: ReviewsSummary,
  val galleries: List<Gallery>,
  val address: String,
  val guaranteed: Boolean,
  val tradeApp: Boolean,
  val phoneNumber: String?,
  val heroBannerUrl: String?,
  val primaryCategoryId: Int?,
  val heroWebsiteUrl: String?,
  val accreditation: Accreditation,
  val categories: List<TelroTro>?,
  val cancellation: TradeCancellation?,
) {

  /**
   * Recursive: each subcategory is another TelroTro, so categories form a tree of any depth; leaf
   * nodes have null subcategories.
   */
  @Serializable
  data class TelroTro(
    val id: Int,
    val label: String,
    val subcategories: List<TelroTro>? = null,
  )

  @Serializable
  data class TradeCancellation(
    val isBadLeaver: Boolean,
    val leavingReason: CancellationReason?,
  )

  @Serializable
  data class Accreditation(
    val summary: String?,
    val accreditations: List<AccreditationEntry>,
  ) {
    /**
     * Each entry's logoUrl and url may be null independently of its label.
     */
    @Serializable
    data class AccreditationEntry(
      val label: String,
      val logoUrl: String?,
      val url: String?,
    )
  }

  /**
   * enhancedCalling falls back to false when the key is missing.
   */
  @Serializable
  data class Traits(
    val ralravanPayments: Boolean,
    val approvalYear: String?,
    val accreditations: String?,
    val publicLiabilityInsurance: CertificationType,
    val address: String?,
    val identity: String?,
    val termsAndConditions: String?,
    val vatRegistered: String?,
    val companyType: String?,
    val owner: String?,
    val fullyVetted: Boolean,
    val enhancedCalling: Boolean = false,
  )
}
