package assistantui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.ui.activities.main.MainActivity
import landing.AppSession
import landing.waitForTag
import landing.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Assistant tab of MainActivity's landing: its graph (AssistantNavGraphBuilder) opens the
 * assistant screen with the component's AssistantViewModel, and a message typed and sent streams
 * the assistant's answer from the backend stand-in into the chat.
 */
@RunWith(RobolectricTestRunner::class)
class AssistantScreenTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /** The chat keeps its latest entry in view; an earlier one is scrolled to. */
    private fun chatEntry(text: String) =
        compose.onNodeWithTag("AssistantMessages").performScrollToNode(hasText(text)).let { compose.onNodeWithText(text) }

    @Test
    fun typingAndSendingAMessageShowsTheAssistantsAnswer() {
        session.signIn()

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("NavigationBar")
            compose.onNode(hasText("Assistant") and hasClickAction()).performClick()
            compose.waitForTag("AssistantScreen")
            compose.waitForTag("AssistantInput")
            compose.onNodeWithText("Assistant greeting").assertExists()

            // The harmless mistake: only spaces. Nothing is sent, the chat stays at its greeting.
            compose.onNodeWithTag("AssistantInput").performTextInput("   ")
            compose.onNodeWithTag("AssistantSend").performClick()
            compose.waitForIdle()
            compose.onNodeWithText("Assistant greeting").assertExists()

            compose.onNodeWithTag("AssistantInput").performTextInput("My kitchen tap has a leak")
            compose.onNodeWithTag("AssistantSend").performClick()

            // The stream ends with the trades the assistant suggests, below its answer.
            compose.waitForText("Flow Right Plumbing")
            chatEntry("That sounds like a job for a plumbing specialist. I found 2 trades who can help.").assertExists()
            chatEntry("My kitchen tap has a leak").assertExists()
            chatEntry("Pipe Dreams").assertExists()
        }
    }

    @Test
    fun signedOutTheTabShowsNoChatAndOffersSignIn() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("NavigationBar")
            compose.onNode(hasText("Assistant") and hasClickAction()).performClick()
            compose.waitForTag("AssistantScreen")
            compose.waitForText("Assistant signed out")
            compose.onNodeWithTag("AssistantInput").assertDoesNotExist()

            // Its Sign in opens the sign-in screen on the root NavHost (the tab's SignInLauncher).
            compose.onNodeWithText("Sign in").performClick()
            compose.waitForTag("SignInScreen")
        }
    }
}
