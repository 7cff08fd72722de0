/*
 * Converts server-sent assistant events from the network layer into domain messages.
 * toAssistantMessages builds one EventMetadata per event and gives it to every message it emits:
 * first an optional trimmed text message, then one domain message per structured action, in the
 * order received. Trade selections and job submissions share the private trade conversion, which
 * turns an empty logo URL into null. toSuggestions separately maps the event's job list into
 * AssistantJob values. The object also exposes a Json configuration that ignores unknown keys.
 */
package app.assistant.mapper

import app.assistant.AssistantJob
import app.assistant.AssistantMessage
import app.assistant.EventMetadata
import app.assistant.JobCostEstimate
import app.assistant.JobSubmission
import app.assistant.Text
import app.assistant.TradeSelection
import app.assistant.UserAction
import app.assistant.UserActions
import logging.ErrorLogger
import assistant.response.model.AssistantActionsResponse
import com.ralravan.consumer.core.model.assistant.EstimationConfidence
import com.ralravan.consumer.repository.assistant.datasource.network.model.AssistantSseEvent
import com.ralravan.frontendanalytics.JobType
import java.time.ZoneId
import kotlinx.serialization.json.Json

/**
 * Pure transport boundary mapper for the AI Assistant feature.
 * Transforms raw network responses to stable domain models.
 */
internal object AssistantEventMapper {

    /**
     * Lenient decoding: fields the models do not declare are skipped instead of causing a decoding
     * error.
     */
    val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Maps a single network trade object to a domain [TradeSelection.Trade].
     */
    private fun AssistantActionsResponse.Trade.toLineItem(): TradeSelection.Trade = TradeSelection.Trade(
        name = name,
        companyId = companyId,
        uniqueName = uniqueName,
        location = location,
        logoUrl = logoUrl?.takeIf { it.isNotEmpty() },
        reviewCount = reviews.count,
        reviewScore = reviews.score,
        skills = skills,
        isSponsored = traits.isSponsored,
        hasPayments = traits.ralravanPayments,
        hasEnhancedCalling = traits.enhancedCalling,
        badges = badges,
    )

    /**
     * One AssistantJob per network job, in the same order and with no filtering, so an empty jobs
     * list gives an empty result.
     */
    fun toSuggestions(event: AssistantSseEvent): List<AssistantJob> {
        return event.jobs.map { job ->
            AssistantJob(
                description = job.description,
                categoryId = job.categoryId,
                category = job.category,
                preferredStart = job.preferredStart,
                status = job.status,
            )
        }
    }

    /**
     * Maps a single valid network [AssistantSseEvent] into zero or more raw domain assistant messages.
     */
    fun toAssistantMessages(event: AssistantSseEvent): List<AssistantMessage> {
        // Logs the event's invocation id only.
        ErrorLogger.log("Parsing assistant response | invocationId: ${event.meta.invocationId}")

        // Events without a message still get metadata, using an empty id in place of null, so
        // action-only events can still be mapped.
        val eventId = event.message?.id ?: ""

        // The event timestamp is converted to local time in the device's default zone, so the same
        // instant shows different local times on devices in different zones.
        val metadata = EventMetadata(
            eventId = eventId,
            invocationId = event.meta.invocationId,
            sessionId = event.meta.sessionId,
            timestamp = event.meta.timestamp.atZone(ZoneId.systemDefault()).toLocalDateTime(),
        )

        // An event with blank or missing content and no actions yields an empty list. Blankness is
        // checked before trimming, so whitespace-only content is dropped entirely.
        return ArrayList<AssistantMessage>().apply {
            // 1. Text Message mapping
            event.message?.content
                ?.takeIf { it.isNotBlank() }
                ?.trim()
                ?.let { content ->
                    add(
                        Text(
                            text = content,
                            metadata = metadata,
                        )
                    )
                }

            // 2. Structured actions mapping
            addAll(
                event.actions.map { action ->
                    when (action) {
                        // 2.1 User Actions
                        is AssistantActionsResponse.UserActions -> UserActions(
                            actions = action.actions.map { act ->
                                UserAction(label = act.actionLabel, message = act.actionMessage)
                            },
                            metadata = metadata,
                        )

                        // 2.2 Trade Selections
                        is AssistantActionsResponse.TradeSelection -> TradeSelection(
                            trades = action.trades.map { trade -> trade.toLineItem() },
                            metadata = metadata,
                        )

                        // 2.3 Job Submission assignments
                        is AssistantActionsResponse.JobSubmission -> JobSubmission(
                            jobId = action.jobDetails.jobId,
                            jobType = when {
                                // Case-insensitive match, so "direct_message" also gives
                                // DirectMessage, and any other value falls back to RequestAQuote.
                                // In this submission numberOfTradesAssigned counts every assigned
                                // trade, while opportunityIds skips trades without an id, so three
                                // trades with one missing id give a count of 3 and two ids.
                                action.jobDetails.jobType.equals("DIRECT_MESSAGE", ignoreCase = true) -> JobType.DirectMessage
                                else -> JobType.RequestAQuote
                            },
                            description = action.jobDetails.description,
                            category = action.jobDetails.category,
                            address = action.jobDetails.address,
                            numberOfTradesAssigned = action.jobDetails.assignedTrades.size,
                            images = action.jobDetails.images,
                            assignedTrades = action.jobDetails.assignedTrades.map { it.toLineItem() },
                            opportunityIds = action.jobDetails.assignedTrades
                                .mapNotNull { trade ->
                                    trade.opportunityId
                                },
                            metadata = metadata,
                        )

                        // 2.4 Pricing Estimates
                        is AssistantActionsResponse.JobEstimatePricing -> {
                            val data = action.jobEstimatePricing
                            val score = data.confidence.toDouble()
                            // Bands: below 0.5 is LOW, 0.7 or above is HIGH, and the range in
                            // between is MEDIUM; for example 0.49 is LOW, 0.65 is MEDIUM and 0.7
                            // is HIGH.
                            val confidence = when {
                                score < 0.5 -> EstimationConfidence.LOW
                                score >= 0.7 -> EstimationConfidence.HIGH
                                else -> EstimationConfidence.MEDIUM
                            }

                            // Seasonality keeps only its values as a list, and a null seasonality
                            // becomes an empty list.
                            JobCostEstimate(
                                description = data.description,
                                minPrice = data.minPrice,
                                medianPrice = data.medianPrice,
                                maxPrice = data.maxPrice,
                                confidence = confidence,
                                materialProportion = if (data.materialProportion != null) data.materialProportion else null,
                                seasonality = data.seasonality?.values?.toList() ?: emptyList(),
                                metadata = metadata,
                            )
                        }
                    }
                }
            )
        }
    }
}
