/*
 * Wraps a ZendeNexPhotoUploadInteraction payload as an AnalyticsEvent whose default name is
 * "search.question_photo_upload"; isPositiveCompletion defaults to false.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.ZendeNexPhotoUploadInteraction

data class ZendeNexPhotoUploadInteractionEvent(
    override val name: String = "search.question_photo_upload",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: ZendeNexPhotoUploadInteraction
    ) : AnalyticsEvent()
