package e90

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySortByField

/**
 * Stands for Stream chat's QueryChannelsRequest (the SDK is not served): which channels to list
 * and how; `g` asks for the channels' state (messages), `h` to watch them for events.
 */
class d_2(
    val filter: FilterObject,
    val offset: Int,
    val limit: Int,
    val querySort: QuerySortByField<Channel>,
    val messageLimit: Int,
    val memberLimit: Int = 1,
) {
    @JvmField
    var g: Boolean = true

    @JvmField
    var h: Boolean = true
}
