/*
 * Navigation event carrying the photo step's text, progress, images and event data; only
 * isRequired and eventData are non-null.
 */
package app.navigation4

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.search.ZendeNexEventData

data class NavigateToAddPhotos(
    val title: String?,
    val description: String?,
    val progress: Float?,
    val imageObjects: ImageObjects?,
    val isRequired: Boolean,
    val eventData: ZendeNexEventData
) : NavigationEvent
