/*
 * Groups a job description with min, median and max Price values, an EstimationConfidence, an
 * optional material share, seasonality figures and Metadata.
 */
package app.assistant

import com.ralravan.consumer.core.model.assistant.EstimationConfidence
import com.ralravan.foundation.core.model.pricing.Price

data class JobCostEstimate(
    val description: String,
    val minPrice: Price,
    val medianPrice: Price,
    val maxPrice: Price,
    val confidence: EstimationConfidence,
    val materialProportion: Float?,
    val seasonality: List<Float>,
    override val metadata: Metadata,
) : AssistantStateWithMetadata
