/*
 * Sentiment label with two values, each serialized as the same lowercase string its value holds.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class Sentiment(
	public val value: String,
) {
	/**
	 * SerialName keeps the serialized name matching value, not the capitalized constant name.
	 */
	@SerialName("negative")
	Negative(value = "negative"),

	@SerialName("positive")
	Positive(value = "positive"),
}
