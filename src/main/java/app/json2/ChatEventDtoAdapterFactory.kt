/*
 * Supplies a ChatEventDtoAdapter, built with the given moshi argument, when the requested raw type
 * is ChatEventDto, and null for any other type.
 */
package app.json2

import codec.BookingCacheHolder
import codec.IndexedItem
import codec.NotRecommendedReasonKt
import com.squareup.moshi.JsonAdapter
import io.getstream.chat.android.client.api2.model.dto.ChatEventDto
import java.lang.reflect.Type

class ChatEventDtoAdapterFactory : BookingCacheHolder {

    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: NotRecommendedReasonKt
    ): JsonAdapter<*>? {
        // Annotations are not consulted, and the match uses only the raw class.
        when (IndexedItem.rawType(type)) {
            ChatEventDto::class.java -> return ChatEventDtoAdapter(moshi)
        }
        return null
    }
}
