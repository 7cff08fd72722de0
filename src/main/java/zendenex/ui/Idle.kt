/*
 * A ZendeNexUiState whose imageObjects must be given when it is built; the other fields default to
 * null, false and progress 0.5.
 */
package zendenex.ui

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.search.ZendeNexEventData

data class Idle(
    override val progress: Float = 0.5f,
    override val title: String? = null,
    override val description: String? = null,
    override val imageObjects: ImageObjects,
    override val isRequired: Boolean = false,
    override val eventData: ZendeNexEventData? = null,
) : ZendeNexUiState
