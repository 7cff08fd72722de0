package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The paymentId key is serialized in camelCase, unlike the snake_case job_id_v2 key.
 */
@Serializable
data class HoldFullPaymentSuccess(
  @SerialName("entry_point") val entryPoint: EntryPoint,
  /** The JobIdV2 formatted ID */
  @SerialName("job_id_v2") val jobId: String,
  /** The payment id associated with the successful payment */
  @SerialName("paymentId") val paymentId: String,
) : FrontendAnalyticsEvent()
