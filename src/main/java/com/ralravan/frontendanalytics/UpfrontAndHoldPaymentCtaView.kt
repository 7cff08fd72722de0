/*
 * Carries an entry point, a job id and a payment id as a serializable FrontendAnalyticsEvent
 * subtype.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The paymentId key stays camelCase, while the other keys are snake_case, and EntryPoint must
 * itself be serializable.
 */
@Serializable
public data class UpfrontAndHoldPaymentCtaView(
  @SerialName("entry_point")
  public val entryPoint: EntryPoint,
  @SerialName("job_id_v2")
  public val jobId: String,
  @SerialName("paymentId")
  public val paymentId: String,
) : FrontendAnalyticsEvent()
