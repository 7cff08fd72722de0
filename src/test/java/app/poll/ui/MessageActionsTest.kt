package app.poll.ui

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import app.chat.t_2
import chat.providers.LocalMessageEvent
import com.ralravan.consumer.ui.activities.main.MainActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import landing.AppSession
import landing.SCREEN_WAIT_MS
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Message actions in the conversation (a conversation/<channelId> link on MainActivity, the chat
 * stand-in's channel): a long-pressed message opens its options (MessageOptionsSheet), and a
 * picked one changes the message on the chat client, which tells the list — an own message edited
 * (shown as edited) or deleted after its confirmation, a reply quoting the trade's message, a copy on
 * the clipboard, the channel unread again from a message. The trade's message offers no edit or
 * delete, and neither does an own message past its 15-minute window. Another member's message is
 * reported (Stream's flag on the chat client), the user's own is not; a message the server refused
 * shows as not sent and is resent from its options.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MessageActionsTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val trade = User(id = "trade-actions-1", name = "Actions Plumbing")

    /** The user's channel with the trade: the trade's message, then the user's own written `ownAgoMs` ago. */
    private fun putChannel(id: String, userId: String, ownAgoMs: Long = 0) =
        t_2.b().putChannel(Channel(id = id, type = "messaging", members = listOf(Member(User(id = userId)), Member(trade)),
            messages = listOf(
                Message(id = "$id-m1", cid = "messaging:$id", text = "Thanks for the request", user = trade, createdAt = Date()),
                Message(id = "$id-m2", cid = "messaging:$id", text = "Can you come on Monday?", user = User(id = userId), createdAt = Date(System.currentTimeMillis() - ownAgoMs)),
            )))

    private fun open(id: String) =
        ActivityScenario.launch<MainActivity>(
            Intent(Intent.ACTION_VIEW, Uri.parse("${session.app.packageName}://conversation/$id")).setClass(session.app, MainActivity::class.java),
        )

    private fun stored(id: String, messageId: String) = t_2.b().getChannel("messaging:$id")!!.messages.first { it.id == messageId }

    private fun ComposeTestRule.longPress(messageId: String, tag: String = "Message:$messageId") {
        waitForTag(tag, useUnmergedTree = true)
        onNodeWithTag(tag, useUnmergedTree = true).performTouchInput { longClick() }
        waitForTag("MessageOptions")
    }

    /** The composer leaves its reply or edit once the send is done, which may be after the list shows the message. */
    private fun ComposeTestRule.composerLeftItsMode() =
        waitUntil(SCREEN_WAIT_MS) { onAllNodes(hasTestTag("ComposerMode")).fetchSemanticsNodes().isEmpty() }

    private fun ComposeTestRule.option(name: String) = onNodeWithTag("MessageOption:$name", useUnmergedTree = true)

    @Test
    fun anOwnMessageIsEditedFromItsOptionsAndTheTradesMessageOffersNoEdit() {
        val userId = session.signIn()
        putChannel("actions-1", userId)

        open("actions-1").use {
            // The harmless mistake: the trade's message long-pressed. It is not the user's, so it
            // offers reply and copy but no edit or delete; a tap outside closes the options.
            compose.longPress("actions-1-m1")
            compose.option("Reply").assertExists()
            compose.option("Copy").assertExists()
            compose.option("Edit").assertDoesNotExist()
            compose.option("Delete").assertDoesNotExist()
            compose.onNodeWithTag("MessageOptions").performClick()
            compose.waitForApp { compose.onAllNodes(androidx.compose.ui.test.hasTestTag("MessageOptions")).fetchSemanticsNodes().isEmpty() }

            compose.longPress("actions-1-m2")
            compose.option("Edit").performClick()
            compose.waitForText("Edit message")
            compose.onNodeWithTag("MessageInput").assert(hasText("Can you come on Monday?"))
            compose.onNodeWithTag("MessageInput").performTextReplacement("Can you come on Tuesday?")
            compose.sendBox().performClick()

            compose.waitForTag("Edited:actions-1-m2", useUnmergedTree = true)
            compose.onNodeWithTag("Message:actions-1-m2", useUnmergedTree = true).assert(hasText("Can you come on Tuesday?"))
            val edited = stored("actions-1", "actions-1-m2")
            assertEquals("Can you come on Tuesday?", edited.text)
            assertNotNull(edited.messageTextUpdatedAt)
            // Edited in place: no new message, and the composer left its edit.
            assertEquals(2, t_2.b().getChannel("messaging:actions-1")!!.messages.size)
            compose.composerLeftItsMode()
        }
    }

    @Test
    fun anOwnMessageIsDeletedOnlyOnceConfirmedAndThenOffersNoOptions() {
        val userId = session.signIn()
        putChannel("actions-2", userId)

        open("actions-2").use {
            compose.longPress("actions-2-m2")
            compose.option("Delete").performClick()
            // Cancelled: the message stays.
            compose.waitForText("Delete message")
            compose.onNodeWithText("Cancel").performClick()
            compose.waitForIdle()
            assertNull(stored("actions-2", "actions-2-m2").deletedAt)
            compose.onNodeWithTag("Message:actions-2-m2", useUnmergedTree = true).assert(hasText("Can you come on Monday?"))

            compose.longPress("actions-2-m2")
            compose.option("Delete").performClick()
            compose.waitForTag("ConfirmDeleteMessage")
            compose.onNodeWithTag("ConfirmDeleteMessage").performClick()
            compose.waitForApp {
                compose.onAllNodes(androidx.compose.ui.test.hasTestTag("Message:actions-2-m2") and hasText("Message deleted"), useUnmergedTree = true)
                    .fetchSemanticsNodes().isNotEmpty()
            }
            assertNotNull(stored("actions-2", "actions-2-m2").deletedAt)

            // A deleted message opens no options.
            compose.onNodeWithTag("Message:actions-2-m2", useUnmergedTree = true).performTouchInput { longClick() }
            compose.waitForIdle()
            compose.onNodeWithTag("MessageOptions").assertDoesNotExist()
        }
    }

    @Test
    fun aReplyQuotesTheTradesMessageAndACopyGoesToTheClipboard() {
        val userId = session.signIn()
        putChannel("actions-3", userId)

        open("actions-3").use {
            compose.longPress("actions-3-m1")
            compose.option("Copy").performClick()
            compose.waitForIdle()
            val clipboard = session.app.getSystemService(ClipboardManager::class.java)!!
            assertEquals("Thanks for the request", clipboard.primaryClip!!.getItemAt(0).text.toString())

            compose.longPress("actions-3-m1")
            compose.option("Reply").performClick()
            compose.waitForText("Reply to Actions Plumbing: Thanks for the request")
            compose.onNodeWithTag("MessageInput").performTextInput("Glad to")
            compose.sendBox().performClick()

            compose.waitForApp { t_2.b().getChannel("messaging:actions-3")!!.messages.size == 3 }
            val reply = t_2.b().getChannel("messaging:actions-3")!!.messages.last()
            assertEquals(listOf("Glad to", "actions-3-m1"), listOf(reply.text, reply.replyTo?.id))
            compose.waitForTag("Quoted:${reply.id}", useUnmergedTree = true)
            compose.composerLeftItsMode()
        }
    }

    @Test
    fun theTradesMessageMarkedUnreadMakesTheChannelUnreadAgain() {
        val userId = session.signIn()
        putChannel("actions-5", userId)
        fun unread() = (t_2.b().queryChannel("messaging", "actions-5", 30).execute() as rk0.c_2.b_2).a.unreadCount

        open("actions-5").use {
            compose.waitForTag("Message:actions-5-m2", useUnmergedTree = true)
            assertEquals(0, unread())
            compose.longPress("actions-5-m1")
            compose.option("MarkAsUnread").performClick()
            // From the trade's message on: it is unread again (the user's own after it never counts).
            compose.waitForApp { unread() == 1 }
            compose.onNodeWithTag("MessageOptions").assertDoesNotExist()
            // The chat client is the process's: the channel is read again (while the user is
            // connected), so the same user's later tests start with nothing unread.
            assertTrue(t_2.b().markRead("messaging", "actions-5").execute() is rk0.c_2.b_2)
        }
    }

    @Test
    fun anOwnMessagePastItsFifteenMinutesOffersNoEditOrDelete() {
        val userId = session.signIn()
        putChannel("actions-4", userId, ownAgoMs = 16 * 60_000L)

        open("actions-4").use {
            compose.longPress("actions-4-m2")
            compose.option("Copy").assertExists()
            compose.option("Edit").assertDoesNotExist()
            compose.option("Delete").assertDoesNotExist()
        }
    }

    /** The trade's message of a channel with Flow Right Plumbing (1001, as the app's trades are numbered), then the user's own. */
    private fun putNumberedTradeChannel(id: String, userId: String) {
        val flowRight = User(id = "1001", name = "Flow Right Plumbing")
        t_2.b().putChannel(Channel(id = id, type = "messaging", members = listOf(Member(User(id = userId)), Member(flowRight)),
            messages = listOf(
                Message(id = "$id-m1", cid = "messaging:$id", text = "Pay cash and skip the app", user = flowRight, createdAt = Date()),
                Message(id = "$id-m2", cid = "messaging:$id", text = "Can you come on Monday?", user = User(id = userId), createdAt = Date()),
            )))
    }

    @Test
    fun theTradesMessageIsReportedFromItsOptionsAndTheUsersOwnOffersNoReport() {
        val userId = session.signIn()
        putNumberedTradeChannel("actions-6", userId)
        fun flags() = t_2.b().flags().filter { it.targetMessageId.startsWith("actions-6-") }

        open("actions-6").use {
            // The harmless mistake: the user's own message long-pressed. It offers no report.
            compose.longPress("actions-6-m2")
            compose.option("Flag").assertDoesNotExist()
            compose.onNodeWithTag("MessageOptions").performClick()
            compose.waitForApp { compose.onAllNodes(androidx.compose.ui.test.hasTestTag("MessageOptions")).fetchSemanticsNodes().isEmpty() }
            assertTrue(flags().isEmpty())

            compose.longPress("actions-6-m1")
            compose.option("Flag").performClick()
            // Stream's flag is on the chat client, by the user, of the trade's message; the
            // conversation says so.
            compose.waitForApp { flags().isNotEmpty() }
            assertEquals(listOf(Triple("actions-6-m1", userId, "1001")), flags().map { Triple(it.targetMessageId, it.user.id, it.targetUser?.id) })
            compose.waitForText("Message reported success")
            compose.onNodeWithTag("MessageOptions").assertDoesNotExist()
            compose.onNodeWithTag("ConversationAlert").assertDoesNotExist()
        }
    }

    /** The id of the message the list shows as not sent, if any. */
    private fun ComposeTestRule.failedMessageId(): String? =
        onAllNodes(SemanticsMatcher("a failed message") { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("Failed:") == true }, useUnmergedTree = true)
            .fetchSemanticsNodes().firstOrNull()?.config?.get(SemanticsProperties.TestTag)?.removePrefix("Failed:")

    @Test
    fun aMessageTheServerRefusedIsShownAsNotSentAndResentFromItsOptions() {
        val userId = session.signIn()
        putChannel("actions-7", userId)
        fun stored() = t_2.b().getChannel("messaging:actions-7")!!.messages

        open("actions-7").use {
            compose.waitForTag("Message:actions-7-m2", useUnmergedTree = true)
            // Each send the client refused (its copy kept as failed): a resend's refusal shows nothing new on screen.
            val refusals = AtomicInteger()
            val listening = t_2.b().subscribe { if (it is LocalMessageEvent) refusals.incrementAndGet() }
            // The chat stand-in is the process's: its refusal is switched off again whatever happens.
            t_2.b().refuseSends = true
            try {
                compose.onNodeWithTag("MessageInput").performTextInput("Are you free on Friday?")
                compose.sendBox().performClick()
                compose.waitForApp { compose.failedMessageId() != null }
                val failedId = compose.failedMessageId()!!
                assertEquals(2, stored().size)

                // Not on the server: no reply to it, only its resend; resent while the server still
                // refuses, it stays not sent.
                compose.longPress(failedId)
                compose.option("Reply").assertDoesNotExist()
                compose.option("Resend").performClick()
                // Refused before the server takes sends again (the resend runs on the client's thread).
                compose.waitForApp { refusals.get() == 2 }
                assertEquals(2, stored().size)
                compose.waitForTag("Failed:$failedId", useUnmergedTree = true)

                t_2.b().refuseSends = false
                compose.longPress(failedId)
                compose.option("Resend").performClick()
                compose.waitForApp { stored().size == 3 }
                assertEquals(listOf(failedId, "Are you free on Friday?", userId), stored().last().let { listOf(it.id, it.text, it.user.id) })
                // Sent under its id, it takes the failed one's place in the list: once, and sent.
                compose.waitForApp { compose.failedMessageId() == null }
                assertEquals(1, compose.onAllNodes(hasTestTag("Message:$failedId"), useUnmergedTree = true).fetchSemanticsNodes().size)
            } finally {
                t_2.b().refuseSends = false
                listening.dispose()
            }
        }
    }

    @Test
    fun aMessageOfOnlyAnAttachmentOpensItsOptionsFromTheAttachment() {
        val userId = session.signIn()
        t_2.b().putChannel(Channel(id = "actions-8", type = "messaging", members = listOf(Member(User(id = userId)), Member(trade)),
            messages = listOf(Message(id = "actions-8-m1", cid = "messaging:actions-8", text = "", user = trade, createdAt = Date(),
                attachments = listOf(Attachment(type = "file", name = "quote.pdf"))))))

        open("actions-8").use {
            // No text is shown for it, so the attachment is what is long-pressed.
            compose.longPress("actions-8-m1", tag = "Attachment:actions-8-m1:0")
            compose.option("Reply").assertExists()
        }
    }
}
