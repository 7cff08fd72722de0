/*
 * Builds message page parameters from a limit, an optional pagination direction and an anchor
 * message id. Callers set pagination and messageId first, and toRequest reads them into a new
 * PaginationParams on every call, so changing them afterwards affects only later requests.
 */
package chat.pagination

import chat.request.PaginationParams
import chat.request.PaginationRequest
import io.getstream.chat.android.client.api.models.Pagination

public class MessagePaginationRequest(
    public val limit: Int = 30,
) : PaginationRequest() {
    public var pagination: Pagination? = null
    /**
     * Sent as the anchor value only when pagination is non-null, and still empty then unless a
     * caller has set it.
     */
    public var messageId: String = ""

    public val repliesLimit: Int = 30
    public val membersLimit: Int = 30
    public fun toRequest(reverse: Boolean): PaginationParams {
        val request = PaginationParams()
        request.active = true
        request.params.putAll(mapOf("limit" to this.limit))
        val requestId = this.pagination
        if (reverse) {
            // Only ever set to true here, so a false argument leaves whatever default
            // PaginationParams has.
            request.reverse = true
        }
        // Anchors the page at the message id in the given pagination direction.
        if (requestId != null) {
            val requestMsgId = this.messageId
            request.active = true
            // The key is the pagination's toString form, added next to limit, which is written
            // again with the same value.
            request.params.putAll(
                mapOf<String, Any?>(
                    "limit" to this.limit,
                    requestId.toString() to requestMsgId,
                )
            )
        }
        request.active = true
        // Replies and members always start at offset 0 with their fixed limit of 30.
        request.replies.putAll(
            mapOf(
                "limit" to this.repliesLimit,
                "offset" to 0,
            )
        )
        request.active = true
        request.members.putAll(
            mapOf(
                "limit" to this.membersLimit,
                "offset" to 0,
            )
        )
        return request
    }
}
