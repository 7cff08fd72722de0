/*
 * Where a user entered a flow from, either chat or job details, serialized in snake_case.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class EntryPoint(val value: String) {
    @SerialName("chat") Chat("chat"),
    @SerialName("job_details") JobDetails("job_details");

    companion object
}
