package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user clicks the upfront payment call to action.
 * @param entryPoint The entry point of the click.
 * @param paymentId Identifier for the payment.
 */
@Serializable
data class UpfrontPaymentCtaClick(
  /**
   * The entry point of the click.
   */
  @SerialName("entry_point")
  val entryPoint: EntryPoint,
  /**
   * Identifier of the job that this payment relates to.
   */
  @SerialName("job_id_v2")
  val jobId: String,
  /**
   * Identifier for the payment.
   */
  @SerialName("paymentId")
  val paymentId: String,
) : FrontendAnalyticsEvent()
