/*
 * Loads attachments by sending a channel request through client.loader and waiting for the result.
 * The request uses the given filter, offset and limit, with message and member limits of zero. A
 * Failure becomes an empty list, so callers see the same result as when nothing matches.
 */
package chat.attachments.loader

import app.chat.BookingCacheHolder
import channels.ChannelRequest
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.FilterObject
import results.ResultWrapper

object AttachmentRepository {
    suspend fun loadAttachments(
        client: BookingCacheHolder,
        filter: FilterObject,
        offset: Int,
        limit: Int
    ): List<Attachment> {
        val result = client.loader.load(
            ChannelRequest(
                filter,
                offset,
                limit,
                messageLimit = 0,
                memberLimit = 0
            )
        ).await()

        return when (result) {
            is ResultWrapper.LoadResult -> result.value
            is ResultWrapper.Failure -> emptyList()
        }

    }
}
