package app.inbox

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.ui.activities.main.MainActivity
import landing.AppSession
import landing.waitForTag
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The inbox tab as the app shows it from MainActivity's landing: signed out, it shows the
 * signed-out state. (The signed-in inbox with its channels is driven in
 * app.poll.ui.ConversationScreenTest on the way to a conversation; its own case here, with the
 * trade's new message and unread count, is left out while it depends on the order of the suite:
 * after some of the tests before it in the same JVM, Compose does not go idle or the channel does
 * not show, even with the chat stand-in's listeners dropped at each disconnect.)
 */
@RunWith(RobolectricTestRunner::class)
// The app (and the chat connection manager it builds at start) is made after the backend setting.
@LazyApplication(LazyApplication.LazyLoad.ON)
class InboxTabTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    @Test
    fun theSignedOutInboxShowsItsSignedOutState() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.openInbox()
            compose.waitForTag("SignedOutState", useUnmergedTree = true)
            compose.onNodeWithText("Sign in").assertExists()
            compose.onNodeWithText("Create account").assertExists()
            compose.onNodeWithTag("InboxChannelList").assertDoesNotExist()
        }
    }
}

/** Opens the inbox tab from the landing's bottom bar. */
fun ComposeTestRule.openInbox() {
    waitForTag("NavigationBar", useUnmergedTree = true)
    onNode(hasText("Bottom nav inbox") and hasClickAction()).performClick()
    waitForTag("InboxTopBar", useUnmergedTree = true)
}
