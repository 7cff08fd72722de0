/*
 * Decodes a labelled list of skill names; both fields are required.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.trade

import kotlinx.serialization.Serializable

@Serializable
data class SkillResponse(
    val label: String,
    val skills: List<String>
)
