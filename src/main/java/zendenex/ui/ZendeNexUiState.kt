package zendenex.ui

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.search.ZendeNexEventData

/**
 * The ui state of the add-photos step of the job questions (Idle with photos, Empty without):
 * the step's progress, texts, the photos so far and whether a photo is required.
 */
interface ZendeNexUiState {
    val progress: Float
    val title: String?
    val description: String?
    val imageObjects: ImageObjects?
    val isRequired: Boolean
    val eventData: ZendeNexEventData?
}
