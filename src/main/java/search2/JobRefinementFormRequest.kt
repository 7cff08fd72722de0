/*
 * Serializable refinement form: form id, its questions, plus nullable experiment id, name and
 * variant.
 */
package search2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A fixed serial name decouples the wire type name from this package.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.search.JobRefinementFormRequest")
public data class JobRefinementFormRequest(
    val experimentId: String?,
    val formId: String,
    val questions: List<JobRefinementFormQuestion>,
    val variant: String?,
    val experimentName: String?,
)
