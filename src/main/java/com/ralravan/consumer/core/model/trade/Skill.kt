/*
 * Serializable group of skill names listed under one label.
 */
package com.ralravan.consumer.core.model.trade

import kotlinx.serialization.Serializable

@Serializable
data class Skill(
  val label: String,
  val skills: List<String>
)
