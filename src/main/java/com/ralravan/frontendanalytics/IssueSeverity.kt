/*
 * Encodes severities as upper-case strings; the serializer uses @SerialName rather than `value`,
 * so keep the two identical.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class IssueSeverity(
    public val `value`: kotlin.String,
) {
    @SerialName("HIGH")
    High("HIGH"),
    @SerialName("LOW")
    Low("LOW"),
    @SerialName("MEDIUM")
    Medium("MEDIUM"),
}
