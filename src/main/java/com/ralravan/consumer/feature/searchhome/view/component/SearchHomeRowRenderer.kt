/*
 * Acts as a single Function1 whose job is picked by caseValue. Cases 0 and 2 add one lazy list
 * item per element of value, each with its own content-type mapper and item content. Case 1
 * reports whether a Location with the receiver's messageId is already in value. Any other case
 * returns a copy of a WorkCarriedOut with value appended to its photos.
 */
package com.ralravan.consumer.feature.searchhome.view.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import io.getstream.chat.android.models.Location
import app.feed.sort.WorkCarriedOut
import lazyrow.LazyRowItemMapper
import assistant.ui.LazyTextItem2
import assistant.ui.NoOpFunction1Gamma

class SearchHomeRowRenderer(
    val value: List<Any?>,
    val caseValue: Int
) : Function1<Any, Any> {

    override fun invoke(receiver: Any): Any {
        when (caseValue) {
            0 -> {
                val lazyColumn = receiver as LazyListScope
                // key is null, so items are keyed by position and item state follows the index
                // when value is reordered.
                lazyColumn.items(
                    count = value.size,
                    key = null,
                    contentType = IndexedItemMapper(
                        EmptyValueFunction.Instance,
                        value
                    ),
                    itemContent = composableLambdaInstance(
                        802480018,
                        true,
                        ItemListContent(value)
                    )
                )
                return Unit
            }

            1 -> {
                val location = receiver as Location
                // For messageIds a and b in value, a receiver with a gives true and one with c
                // gives false; an empty value gives false.
                return value.any { existing ->
                    (existing as Location).messageId == location.messageId
                }
            }

            2 -> {
                val lazyColumn = receiver as LazyListScope
                lazyColumn.items(
                    count = value.size,
                    key = null,
                    contentType = LazyRowItemMapper(
                        NoOpFunction1Gamma.INSTANCE,
                        value
                    ),
                    itemContent = composableLambdaInstance(
                        802480018,
                        true,
                        LazyTextItem2(value)
                    )
                )
                return Unit
            }

            else -> {
                val trade = receiver as WorkCarriedOut
                // copy leaves the receiver as it was and returns the new trade.
                @Suppress("UNCHECKED_CAST")
                return trade.copy(
                    photos = trade.photos + (value as List<Nothing>)
                )
            }
        }
    }
}
