/*
 * Holds an id plus optional currentScreen, goTo and option values.
 */
package app.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name ends in Path, not Path2.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.Path")
data class Path2(
    val id: Int,
    val currentScreen: Int? = null,
    val goTo: Int? = null,
    val option: String? = null
)
