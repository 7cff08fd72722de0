/*
 * Defines the navigation route for the close-job screen as a serializable data class carrying the
 * job title, job id, source and result key. Its companion rebuilds the route from a
 * SavedStateHandle.
 */
package app.closejob2

import androidx.lifecycle.SavedStateHandle

import com.ralravan.consumer.core.model.job.CloseJobSource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import routing.decodeRoute

/**
 * The fixed SerialName keeps the serialized route name independent of this class's package.
 */
@Serializable
@SerialName("com.ralravan.consumer.feature.closejob.view.route.CloseJobScreenRoute")
data class CloseJobScreenRoute(
    val jobTitle: String,
    val jobId: String,
    val closeJobSource: CloseJobSource,
    val resultKey: String
) {
    companion object {
        /**
         * Hands decodeRoute an empty map along with the handle and the route class.
         */
        fun decodeFromSavedState(savedStateHandle: SavedStateHandle): CloseJobScreenRoute =
            decodeRoute(savedStateHandle, CloseJobScreenRoute::class, emptyMap())
    }
}
