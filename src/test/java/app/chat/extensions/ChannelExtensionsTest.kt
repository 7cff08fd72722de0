/*
 * Checks isOneToOneWithCurrentUser on channels built in memory against the user
 * ChatClient.instance() has connected. One test connects "me" and tries three member lists; the
 * other connects nobody. The After method disconnects, so a connected user does not reach the next
 * test.
 */
package app.chat.extensions

import app.chat.ChatClient
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** isOneToOneWithCurrentUser against the user connected to the chat stand-in. */
class ChannelExtensionsTest {
    /**
     * Holds a User with the same id that the first test passes to connectUser.
     */
    private val me = Member(User(id = "me"))
    private val trade = Member(User(id = "trade"))
    private val other = Member(User(id = "other"))

    @After
    fun disconnect() = ChatClient.instance().disconnect()

    @Test
    fun aTwoMemberChannelWithTheConnectedUserIsOneToOne() = runBlocking {
        ChatClient.instance().connectUser(User(id = "me"), TokenProvider { "chat-test" }, null)
        // Of the three lists, only this one holds me and has exactly two members. The next lacks
        // me, and the last has three.
        assertTrue(Channel(id = "c", type = "messaging", members = listOf(me, trade)).isOneToOneWithCurrentUser())
        assertFalse(Channel(id = "c", type = "messaging", members = listOf(trade, other)).isOneToOneWithCurrentUser())
        assertFalse(Channel(id = "c", type = "messaging", members = listOf(me, trade, other)).isOneToOneWithCurrentUser())
    }

    @Test
    fun withNoConnectedUserNoChannelIsOneToOne() {
        // With no connectUser here, even me with one trade is expected not to count.
        assertFalse(Channel(id = "c", type = "messaging", members = listOf(me, trade)).isOneToOneWithCurrentUser())
    }
}
