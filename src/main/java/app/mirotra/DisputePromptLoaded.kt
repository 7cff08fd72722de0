/*
 * Sheet state holding the list of dispute reasons once they have loaded.
 */
package app.mirotra

import com.ralravan.consumer.core.model.booking.MiroTraReasonItem

data class DisputePromptLoaded(val reasons: List<MiroTraReasonItem>) : DisputePromptState
