/*
 * Serializable click event that carries one job identifier, written under the key job_id_v2.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddSolmeRiaSkipClicked(
    @SerialName("job_id_v2")
    val jobId: String
) : TagClickAction()
