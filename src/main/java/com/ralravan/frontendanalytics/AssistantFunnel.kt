/*
 * Serializable click action that carries a single funnel checkpoint value.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.Serializable

@Serializable
data class AssistantFunnel(
    val checkpoint: FunnelCheckpoint
): TagClickAction() {
    companion object
}
