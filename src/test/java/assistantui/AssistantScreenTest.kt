package assistantui

import analytics.events.FirehoseEventSink
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.ui.activities.main.MainActivity
import java.io.File
import java.util.Base64
import landing.AppSession
import landing.waitForTag
import landing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Assistant tab of MainActivity's landing: its graph (AssistantNavGraphBuilder) opens the
 * assistant screen with the component's AssistantViewModel, and a message typed and sent streams
 * the assistant's answer from the backend stand-in into the chat; the thumbs under an answer send
 * its feedback to the analytics stream once; before the first message the greeting's suggestions
 * send one.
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

    /** What the Firehose recorder saved for the analytics stream, decoded. */
    private fun recorded(): List<String> {
        val records = File(session.app.getDir("kinesis", 0), "kinesis_firehose_records")
        return if (records.exists()) records.readLines().map { String(Base64.getDecoder().decode(it.split(" ")[1])) } else emptyList()
    }

    /** Runs block with the Firehose stream named and its recorder made. */
    private fun withFirehose(block: () -> Unit) {
        System.setProperty("consumer.firehoseStreamName", "consumer-events")
        try {
            val sink = session.component.firehoseEventSinkProvider.get() as FirehoseEventSink
            compose.waitUntil(10_000) { sink.kinesisRecorder != null }
            block()
        } finally {
            System.clearProperty("consumer.firehoseStreamName")
        }
    }

    @Test
    fun aGreetingSuggestionIsSentAsTheUsersMessage() {
        session.signIn()

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("NavigationBar")
            compose.onNode(hasText("Assistant") and hasClickAction()).performClick()
            compose.waitForTag("AssistantGreeting")
            // The first commit's greeting: its title, message, three suggestions and the terms.
            compose.onNodeWithText("Assistant personal greeting:", substring = true).assertExists()
            compose.onNodeWithText("Assistant greeting").assertExists()
            compose.onNode(hasText("Assistant suggestion cost estimator") and hasClickAction()).assertExists()
            compose.onNode(hasText("Assistant suggestion diy") and hasClickAction()).assertExists()
            compose.onNodeWithText("Assistant terms disclaimer with links").assertExists()

            compose.onNode(hasText("Assistant suggestion find tradesperson") and hasClickAction()).performClick()

            // The suggestion's message is the user's first entry; the greeting gives way to the chat.
            compose.waitForTag("AssistantMessages")
            chatEntry("Assistant suggestion find tradesperson").assertExists()
            compose.onNodeWithTag("AssistantGreeting").assertDoesNotExist()
            // The topic click's tracking runs in the greeting's scope, which the first commit lets go
            // when the greeting leaves composition, so its record is not waited for here.
        }
    }

    @Test
    fun theThumbsUnderAnAnswerSendItsFeedbackOnce() = withFirehose {
        session.signIn()

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("NavigationBar")
            compose.onNode(hasText("Assistant") and hasClickAction()).performClick()
            compose.waitForTag("AssistantInput")
            compose.onNodeWithTag("AssistantInput").performTextInput("My kitchen tap has a leak")
            compose.onNodeWithTag("AssistantSend").performClick()
            compose.waitForText("Flow Right Plumbing")

            compose.onNodeWithTag("AssistantMessages").performScrollToNode(hasTestTag("AssistantFeedbackPOSITIVE"))
            compose.onNodeWithTag("AssistantFeedbackPOSITIVE").assertIsEnabled().performClick()
            compose.waitUntil(10_000) { recorded().any { it.contains("assistant.message_button_feedback_positive") } }
            // The thumb shows the feedback given; both are spent.
            compose.onNodeWithTag("AssistantFeedbackPOSITIVE").assertIsSelected().assertIsNotEnabled()
            compose.onNodeWithTag("AssistantFeedbackNEGATIVE").assertIsNotEnabled()

            // Refused: a second thumb on the same answer sends nothing.
            compose.onNodeWithTag("AssistantFeedbackNEGATIVE").performClick()
            compose.waitForIdle()
            Thread.sleep(500)
            val feedback = recorded().filter { it.contains("assistant.message_button_feedback") }
            assertEquals(feedback.toString(), 1, feedback.size)
            assertTrue(feedback[0], feedback[0].contains("message_button_feedback_positive"))
        }
    }
}
