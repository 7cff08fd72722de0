/*
 * Builds the serializer for NavActions values, limited to the two review request subclasses and
 * published under one ReviewRequest serial name.
 */
package networkapi.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object ReviewRequestSerializer {

    /**
     * SealedClassSerializer needs the class array and serializer array in matching order. Encoding
     * any other NavActions subclass fails at runtime.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<NavActions> =
        SealedClassSerializer<NavActions>(
            "com.ralravan.consumer.datasource.networkapi.model.ReviewRequest",
            NavActions::class, arrayOf(
                WorkCarriedReviewRequest::class,
                WorkNotCarriedReviewRequest::class
            ), arrayOf(
                WorkCarriedReviewRequest.serializer(),
                WorkNotCarriedReviewRequest.serializer()
            )
        )
}
