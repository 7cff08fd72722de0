package app.address

import kotlinx.serialization.Serializable

/**
 * One match of an address search: the id that retrieves the full address, and its text.
 */
@Serializable
data class AddressSuggestion(
    val id: String,
    val text: String,
)
