package chat.pagination

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.querysort.QuerySorter

/**
 * Data class used to pass query filter parameters.
 *
 * @param sort The [QuerySorter] to sort the channels.
 * @param channelOffset The offset of the first channel to request.
 * @param channelLimit The number of channels to request.
 * @param messageLimit The number of messages to request.
 * @param memberLimit The number of members to request
 */
public data class QueryChannelsPaginationRequest(
    val sort: QuerySorter<Channel>,
    val channelOffset: Int = 0,
    val channelLimit: Int = 30,
    val messageLimit: Int = 10,
    val memberLimit: Int,
)
