package app.inbox

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertLeftPositionInRootIsEqualTo
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import app.chat.t_2
import com.ralravan.consumer.ui.activities.main.MainActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date
import landing.AppSession
import landing.waitForTag
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The inbox tab as the app shows it from MainActivity's landing: signed in, the inbox screen on
 * the keyed ChatViewModel connects to the chat stand-in with the backend's token and lists the
 * user's channels (a channel the user is not a member of stays out), with the trade's new message
 * and its unread count, and a message coming in raises the inbox tab's badge; a last message that is only an attachment is previewed by what it is
 * (ChatFormatter); signed out, it shows the signed-out state. (A message coming in while a
 * conversation shows is driven in app.poll.ui.ConversationScreenTest.)
 */
@RunWith(RobolectricTestRunner::class)
// The app (and the chat connection manager it builds at start) is made after the backend setting.
@LazyApplication(LazyApplication.LazyLoad.ON)
class InboxTabTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    @Test
    fun aSignedInInboxListsTheUsersChannelWithTheTradesNewMessage() {
        val userId = session.signIn()
        val trade = User(id = "trade-inbox-1", name = "Inbox Tab Roofing")
        // The newest message: the chat stand-in is one a process, so the user's channels of other
        // tests are listed too, after this one.
        t_2.b().putChannel(Channel(id = "inbox-tab-1", type = "messaging", members = listOf(Member(User(id = userId)), Member(trade)),
            messages = listOf(Message(id = "inbox-m1", text = "Thanks for the request", user = trade, createdAt = Date()))))
        // The harmless mistake: another consumer's channel with the same trade, not the user's, so not listed.
        t_2.b().putChannel(Channel(id = "inbox-tab-2", type = "messaging", members = listOf(Member(User(id = "someone-else")), Member(trade)),
            messages = listOf(Message(id = "inbox-m2", text = "Not for this user", user = trade, createdAt = Date()))))

        // The trade's new message, unread by the user.
        t_2.b().postMessage("messaging:inbox-tab-1", trade, Message(text = "I can come on Tuesday"))

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.openInbox()
            compose.waitForTag("InboxChannel:messaging:inbox-tab-1", useUnmergedTree = true)
            compose.onNodeWithTag("InboxChannel:messaging:inbox-tab-1").assert(hasText("Inbox Tab Roofing"))
                .assert(hasText("I can come on Tuesday"))
            compose.waitForTag("Unread:messaging:inbox-tab-1", useUnmergedTree = true)
            compose.onNodeWithTag("InboxChannel:messaging:inbox-tab-1").assert(hasText("1"))
            compose.onNodeWithTag("InboxChannel:messaging:inbox-tab-2").assertDoesNotExist()
            compose.onNodeWithTag("SignedOutState").assertDoesNotExist()
            // The trade's next message while connected: the main state's unread count shows on the inbox tab.
            t_2.b().postMessage("messaging:inbox-tab-1", trade, Message(text = "Or Wednesday"))
            compose.waitForTag("CountBadge", useUnmergedTree = true)
            // The chat stand-in is one a process: the channel is left read for the tests after this one.
            t_2.b().markRead("messaging", "inbox-tab-1").execute()
        }
    }

    @Test
    fun anAttachmentOnlyLastMessageIsPreviewedByWhatItIs() {
        val userId = session.signIn()
        val trade = User(id = "trade-inbox-2", name = "Inbox Preview Tiling")
        // The trade's photo with no text: the row says it is an image.
        t_2.b().putChannel(Channel(id = "inbox-tab-3", type = "messaging", members = listOf(Member(User(id = userId)), Member(trade)),
            messages = listOf(Message(id = "inbox-m3", text = "", user = trade, createdAt = Date(),
                attachments = listOf(Attachment(type = "image", mimeType = "image/jpeg", imageUrl = "http://127.0.0.1/tiles.jpg"))))))
        // The harmless mistake: the user's own message of blank text with a PDF: a file, said to be the user's.
        t_2.b().putChannel(Channel(id = "inbox-tab-4", type = "messaging", members = listOf(Member(User(id = userId)), Member(trade)),
            messages = listOf(Message(id = "inbox-m4", text = "  ", user = User(id = userId), createdAt = Date(),
                attachments = listOf(Attachment(type = "file", mimeType = "application/pdf", name = "quote.pdf"))))))

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.openInbox()
            compose.waitForTag("InboxChannel:messaging:inbox-tab-3", useUnmergedTree = true)
            compose.onNodeWithTag("InboxChannel:messaging:inbox-tab-3").assert(hasText("Image attachment"))
            compose.waitForTag("InboxChannel:messaging:inbox-tab-4", useUnmergedTree = true)
            compose.onNodeWithTag("InboxChannel:messaging:inbox-tab-4").assert(hasText("You: File attachment"))
        }
    }

    @Test
    fun theSignedOutInboxShowsItsSignedOutState() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.openInbox()
            compose.waitForTag("SignedOutState", useUnmergedTree = true)
            compose.onNodeWithText("Sign in").assertExists()
            compose.onNodeWithText("Create account").assertExists()
            compose.onNodeWithTag("InboxChannelList").assertDoesNotExist()
            // Its Sign in (SIGN_IN_CLICKED) opens the sign-in screen through the tab's SignInLauncher.
            compose.onNodeWithText("Sign in").performClick()
            compose.waitForTag("SignInScreen")
        }
    }

    @Test
    @Config(qualifiers = "w900dp-h1200dp")
    fun anExpandedWindowInsetsTheSignedOutStateByTheFirstCommitsSpacing() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.openInbox()
            compose.waitForTag("SignedOutState", useUnmergedTree = true)
            // SpacingDefaults' vertical padding: 112dp for an expanded window (840dp wide or more), 0 for a phone.
            compose.onNodeWithTag("SignedOutState").assertLeftPositionInRootIsEqualTo(112.dp)
        }
    }
}

/** Opens the inbox tab from the landing's bottom bar. */
fun ComposeTestRule.openInbox() {
    waitForTag("NavigationBar", useUnmergedTree = true)
    onNode(hasText("Bottom nav inbox") and hasClickAction()).performClick()
    waitForTag("InboxTopBar", useUnmergedTree = true)
}
