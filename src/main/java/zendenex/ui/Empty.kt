/*
 * A ZendeNexUiState in which every field has a default: no title, description, images or event
 * data, not required, and progress 0.5.
 */
package zendenex.ui

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.search.ZendeNexEventData

data class Empty(
    override val progress: Float = 0.5f,
    override val title: String? = null,
    override val description: String? = null,
    override val imageObjects: ImageObjects? = null,
    override val isRequired: Boolean = false,
    override val eventData: ZendeNexEventData? = null,
) : ZendeNexUiState
