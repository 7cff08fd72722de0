package app.model2

import kotlinx.serialization.Serializable

/**
 * A link the backend hands out, such as a quote document's download URL.
 */
@Serializable
data class Url2(
    val url: String,
)
