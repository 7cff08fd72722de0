/*
 * Serializable body for creating a job. Description, category id and postcode are required.
 * Address has no default, so it must be passed even when null. Every other field defaults to null
 * and may be omitted.
 */
package model.request

import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.requestquote.JobFulfilmentType
import search2.JobRefinementFormRequest
import kotlinx.serialization.Serializable

@Serializable
data class CreateJobRequest(
    val description: String,
    val categoryId: Int,
    val postcode: String,
    val address: Address?,
    val preferredStart: ChannelState? = null,
    val trades: List<Int>? = null,
    val jobRefinementForm: JobRefinementFormRequest? = null,
    val mediaAttachmentIds: List<String>? = null,
    val service: BookableServiceRequest? = null,
    val fulfilmentType: JobFulfilmentType? = null,
    val creationSource: String? = null
)
