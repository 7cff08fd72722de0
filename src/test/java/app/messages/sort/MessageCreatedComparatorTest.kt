/*
 * Sorts four messages with MessageCreatedComparator and checks the order by id: one with only a
 * server time, one with only a local time, one with neither, and one with both.
 */
package app.messages.sort

import io.getstream.chat.android.models.Message
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/** The conversation's message order: server time, else the local time, and undated messages first. */
class MessageCreatedComparatorTest {
    @Test
    fun messagesSortByServerTimeFallingBackToLocalTime() {
        val sent = Message(id = "sent", createdAt = Date(3_000))
        val pending = Message(id = "pending", createdLocallyAt = Date(2_000))
        val undated = Message(id = "undated")
        val first = Message(id = "first", createdAt = Date(1_000), createdLocallyAt = Date(9_000))

        val sorted = listOf(sent, pending, undated, first).sortedWith(MessageCreatedComparator() as Comparator<Message>)

        // Worked order: undated has no time, then first at 1000 (its createdAt wins over local
        // 9000), pending at 2000, sent at 3000.
        assertEquals(listOf("undated", "first", "pending", "sent"), sorted.map { it.id })
    }
}
