/*
 * Records a submitted job's id, type, description, category, Address, trade count, image strings,
 * opportunity ids and Metadata; assignedTrades defaults to an empty list, apart from
 * numberOfTradesAssigned.
 */
package app.assistant

import com.ralravan.consumer.core.model.address.Address
import com.ralravan.frontendanalytics.JobType

data class JobSubmission(
    val jobId: String,
    val jobType: JobType,
    val description: String,
    val category: String,
    val address: Address,
    val numberOfTradesAssigned: Int,
    val images: List<String>,
    val assignedTrades: List<TradeSelection.Trade> = emptyList(),
    val opportunityIds: List<String>,
    override val metadata: Metadata,
) : AssistantStateWithMetadata
