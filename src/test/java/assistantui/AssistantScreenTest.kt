package assistantui

import android.content.ClipboardManager
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import app.assistant4.AssistantSseEventHandler
import java.net.SocketTimeoutException
import okhttp3.Request
import sse.AssistantSseSession
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.serialization.json.jsonPrimitive
import landing.AppSession
import landing.firehoseRecords
import landing.waitForApp
import landing.withFirehose
import landing.waitForTag
import landing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Assistant tab of MainActivity's landing: its graph (AssistantNavGraphBuilder) opens the
 * assistant screen with the component's AssistantViewModel, and a message typed and sent streams
 * the assistant's answer from the backend stand-in into the chat; the thumbs under an answer send
 * its feedback to the analytics stream once, and open the feedback dialog, whose submit sends the
 * reasons and text chosen and is thanked; before the first message the greeting's suggestions send
 * one; an answer that timed out is asked for again with Retry; a reply an answer suggests is sent
 * and tracked; an answer is copied; the reset, confirmed, starts a new chat.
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
            // Only the typed message went to the assistant, not the blank one.
            assertEquals("My kitchen tap has a leak", session.server.assistantRequests().single()["message"]!!.jsonPrimitive.content)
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

            // Its button (btn_login_sign_up) opens the sign-in screen on the root NavHost (the tab's SignInLauncher).
            compose.onNodeWithText("Login sign up").performClick()
            compose.waitForTag("SignInScreen")
        }
    }

    private fun recorded() = session.firehoseRecords()

    private fun withFirehose(block: () -> Unit) = session.withFirehose(compose, block)

    @Test
    fun aGreetingSuggestionIsSentAsTheUsersMessage() {
        session.signIn()

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("NavigationBar")
            compose.onNode(hasText("Assistant") and hasClickAction()).performClick()
            compose.waitForTag("AssistantGreeting")
            // The greeting: its title, message, three suggestions and the terms.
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
            // The topic click's tracking runs in the greeting's scope, which ends when the greeting
            // leaves composition, so its record is not waited for here.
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
            compose.waitForApp { recorded().any { it.contains("assistant.message_button_feedback_positive") } }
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

    // ---------------------------------------------------------------- feedback dialog

    /** Signed in on the Assistant tab, a message's answer streamed in and its thumbs in view. */
    private fun answeredWithThumbsInView() {
        session.signIn()
        compose.waitForTag("NavigationBar")
        compose.onNode(hasText("Assistant") and hasClickAction()).performClick()
        compose.waitForTag("AssistantInput")
        compose.onNodeWithTag("AssistantInput").performTextInput("My kitchen tap has a leak")
        compose.onNodeWithTag("AssistantSend").performClick()
        compose.waitForText("Flow Right Plumbing")
        compose.onNodeWithTag("AssistantMessages").performScrollToNode(hasTestTag("AssistantFeedbackNEGATIVE"))
    }

    private fun submitted() = recorded().filter { it.contains("assistant.feedback_submit") }

    @Test
    fun thumbsDownOpensTheReasonsAndSubmitSendsTheChosenOnesWithTheText() = withFirehose {
        ActivityScenario.launch(MainActivity::class.java).use {
            answeredWithThumbsInView()
            compose.onNodeWithTag("AssistantFeedbackNEGATIVE").performClick()

            // The dialog for negative feedback: its title, the four reasons, no text yet.
            compose.waitForTag("AlertDialog")
            compose.onNodeWithText("Assistant feedback negative").assertExists()
            compose.onNodeWithText("Assistant feedback negative unsafe").assertExists()
            compose.onNodeWithTag("FreeTextField").assertDoesNotExist()

            // The harmless mistake: a reason chosen and then taken back is not sent.
            compose.onNodeWithText("Assistant feedback negative irrelevant").performClick()
            compose.onNode(hasText("Assistant feedback negative irrelevant") and hasClickAction()).assertIsSelected().performClick()
            compose.onNode(hasText("Assistant feedback negative irrelevant") and hasClickAction()).assertIsNotSelected()
            compose.onNodeWithText("Assistant feedback negative inaccurate").performClick()
            // "Something else" offers the free text, labelled with the placeholder.
            compose.onNodeWithText("Assistant feedback negative something else").performClick()
            compose.waitForTag("FreeTextField")
            compose.onNodeWithText("Assistant feedback negative placeholder").assertExists()
            compose.onNodeWithTag("FreeTextField").performTextInput("It missed the dripping pipe")
            compose.onNodeWithText("Assistant feedback submit").performScrollTo().performClick()

            compose.waitForApp { submitted().isNotEmpty() }
            compose.onNodeWithTag("AlertDialog").assertDoesNotExist()
            val sent = submitted()
            assertEquals(sent.toString(), 1, sent.size)
            assertTrue(sent[0], sent[0].contains("\"sentiment\":\"Negative\""))
            assertTrue(sent[0], sent[0].contains("\"feedbackOptions\":[\"Inaccurate\",\"SomethingElse\"]"))
            assertTrue(sent[0], sent[0].contains("\"freeText\":\"It missed the dripping pipe\""))
        }
    }

    @Test
    fun textWrittenUnderSomethingElseIsNotSentOnceThatReasonIsTakenBack() = withFirehose {
        ActivityScenario.launch(MainActivity::class.java).use {
            answeredWithThumbsInView()
            compose.onNodeWithTag("AssistantFeedbackNEGATIVE").performClick()
            compose.waitForTag("AlertDialog")
            compose.onNodeWithText("Assistant feedback negative something else").performClick()
            compose.waitForTag("FreeTextField")
            compose.onNodeWithTag("FreeTextField").performTextInput("It missed the dripping pipe")
            // Taken back, the reason hides its text field; another reason is sent alone.
            compose.onNode(hasText("Assistant feedback negative something else") and hasClickAction()).performClick()
            compose.onNodeWithTag("FreeTextField").assertDoesNotExist()
            compose.onNodeWithText("Assistant feedback negative inaccurate").performClick()
            compose.onNodeWithText("Assistant feedback submit").performScrollTo().performClick()

            compose.waitForApp { submitted().isNotEmpty() }
            val sent = submitted().single()
            assertTrue(sent, sent.contains("\"feedbackOptions\":[\"Inaccurate\"]"))
            assertFalse(sent, sent.contains("freeText"))
        }
    }

    @Test
    fun closingTheDialogSendsNoFeedback() = withFirehose {
        ActivityScenario.launch(MainActivity::class.java).use {
            answeredWithThumbsInView()
            compose.onNodeWithTag("AssistantFeedbackNEGATIVE").performClick()
            compose.waitForTag("AlertDialog")
            compose.onNodeWithText("Assistant feedback negative inaccurate").performClick()

            compose.onNode(hasContentDescription("Close") and hasClickAction()).performClick()
            compose.waitForIdle()
            compose.onNodeWithTag("AlertDialog").assertDoesNotExist()
            // The thumb itself is recorded; the reason chosen before closing is not.
            compose.waitForApp { recorded().any { it.contains("assistant.message_button_feedback_negative") } }
            Thread.sleep(500)
            assertFalse(recorded().toString(), submitted().isNotEmpty())
            compose.onNodeWithTag("AssistantFeedbackNEGATIVE").assertIsSelected().assertIsNotEnabled()
            // Nothing submitted, so no thanks.
            compose.onNodeWithTag("AssistantFeedbackThanks").assertDoesNotExist()
        }
    }

    @Test
    fun thumbsUpAsksOnlyForTextAndSendsNoReasons() = withFirehose {
        ActivityScenario.launch(MainActivity::class.java).use {
            answeredWithThumbsInView()
            compose.onNodeWithTag("AssistantFeedbackPOSITIVE").performClick()

            compose.waitForTag("AlertDialog")
            compose.onNodeWithText("Assistant feedback positive").assertExists()
            compose.onNodeWithText("Assistant feedback negative irrelevant").assertDoesNotExist()
            // Submitted with nothing written: the feedback carries the sentiment only.
            compose.onNodeWithText("Assistant feedback submit").performClick()

            compose.waitForApp { submitted().isNotEmpty() }
            compose.onNodeWithTag("AlertDialog").assertDoesNotExist()
            val sent = submitted().single()
            assertTrue(sent, sent.contains("\"sentiment\":\"Positive\""))
            assertFalse(sent, sent.contains("feedbackOptions") || sent.contains("freeText"))
            // The submitted feedback is thanked under the answer (FeedbackThanksContent).
            compose.onNodeWithTag("AssistantMessages").performScrollToNode(hasTestTag("AssistantFeedbackThanks"))
            compose.onNodeWithText("Assistant feedback thanks").assertExists()
        }
    }

    // ---------------------------------------------------------------- retry of a timed-out answer

    @Test
    fun aTimedOutAnswerIsAskedForAgainWithRetry() {
        ActivityScenario.launch(MainActivity::class.java).use {
            session.signIn()
            compose.waitForTag("NavigationBar")
            compose.onNode(hasText("Assistant") and hasClickAction()).performClick()
            compose.waitForTag("AssistantInput")
            // The assistant thinks and then goes quiet.
            session.server.stallNextAssistantAnswer()
            compose.onNodeWithTag("AssistantInput").performTextInput("My kitchen tap has a leak")
            compose.onNodeWithTag("AssistantSend").performClick()
            compose.waitForTag("AssistantThinking")
            // The harmless mistake: another message can't be sent while the assistant is still thinking.
            compose.onNodeWithTag("AssistantSend").assertIsNotEnabled()

            // The client's read timeout (55 s of silence) as OkHttp reports it to the component's event handler.
            val handler = session.component.assistantSseEventHandlerProvider.get() as AssistantSseEventHandler
            handler.onFailure(AssistantSseSession(Request.Builder().url(session.server.baseUrl).build(), handler), SocketTimeoutException("timeout"), null)
            compose.waitForTag("AssistantRetry")
            compose.onNodeWithText("Assistant generic error").assertExists()

            // Retry sends the last message again: the answer streams in, the timeout leaves the chat, the message shows once.
            compose.onNodeWithTag("AssistantRetry").performClick()
            compose.waitForText("Flow Right Plumbing")
            compose.onNodeWithTag("AssistantRetry").assertDoesNotExist()
            compose.onNodeWithText("Assistant generic error").assertDoesNotExist()
            compose.onNodeWithTag("AssistantMessages").performScrollToIndex(0)
            compose.onAllNodesWithText("My kitchen tap has a leak").assertCountEquals(1)
            assertEquals(2, session.server.assistantRequests().count { it["message"].toString() == "\"My kitchen tap has a leak\"" })
        }
    }

    // ---------------------------------------------------------------- an answer's suggested replies

    @Test
    fun aSuggestedReplyIsSentAsTheUsersMessageAndTracked() = withFirehose {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("NavigationBar")
            compose.onNode(hasText("Assistant") and hasClickAction()).performClick()
            compose.waitForTag("AssistantInput")
            // The harmless mistake: a message naming no job. The assistant asks, offering its categories as replies.
            compose.onNodeWithTag("AssistantInput").performTextInput("Hello there")
            compose.onNodeWithTag("AssistantSend").performClick()
            compose.waitForTag("AssistantUserActions")
            compose.onNodeWithTag("AssistantMessages").performScrollToNode(hasTestTag("AssistantUserActions"))
            compose.onNode(hasText("Plumbing") and hasClickAction()).performClick()

            // The reply's message is sent and shown as the user's, and the answer scopes a plumbing job.
            compose.waitForText("Flow Right Plumbing")
            assertEquals("I need help with plumbing", session.server.assistantRequests().last()["message"]!!.jsonPrimitive.content)
            chatEntry("I need help with plumbing").assertExists()
            compose.waitForApp { recorded().any { it.contains("assistant.message_option_select") } }
            assertTrue(recorded().first { it.contains("assistant.message_option_select") }.contains("I need help with plumbing"))
        }
    }

    // ---------------------------------------------------------------- an answer's copy, the chat's reset

    /** Signed in on the Assistant tab with a message answered. */
    private fun answered() {
        session.signIn()
        compose.waitForTag("NavigationBar")
        compose.onNode(hasText("Assistant") and hasClickAction()).performClick()
        compose.waitForTag("AssistantInput")
        compose.onNodeWithTag("AssistantInput").performTextInput("My kitchen tap has a leak")
        compose.onNodeWithTag("AssistantSend").performClick()
        compose.waitForText("Flow Right Plumbing")
    }

    @Test
    fun anAnswersCopyPutsItsTextOnTheClipboardAndIsTracked() = withFirehose {
        ActivityScenario.launch(MainActivity::class.java).use {
            answered()
            compose.onNodeWithTag("AssistantMessages").performScrollToNode(hasTestTag("AssistantCopy"))
            compose.onNodeWithTag("AssistantCopy").performClick()

            val clip = session.app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
            assertEquals("That sounds like a job for a plumbing specialist. I found 2 trades who can help.", clip.getItemAt(0).text.toString())
            compose.waitForApp { recorded().any { it.contains("assistant.message_button_copy") } }
        }
    }

    @Test
    fun theResetStartsANewChatOnceConfirmed() = withFirehose {
        ActivityScenario.launch(MainActivity::class.java).use {
            answered()
            // The harmless mistake: the reset asked and cancelled leaves the chat as it was.
            compose.onNodeWithTag("AssistantReset").performClick()
            compose.onNodeWithText("Start a new conversation? This one will be cleared.").assertExists()
            compose.onNodeWithText("Cancel").performClick()
            compose.onNodeWithTag("AssistantMessages").assertExists()

            compose.onNodeWithTag("AssistantReset").performClick()
            compose.onNodeWithTag("AssistantResetConfirm").performClick()
            // The greeting again, and the reset tracked.
            compose.waitForTag("AssistantGreeting")
            compose.onNodeWithTag("AssistantMessages").assertDoesNotExist()
            compose.waitForApp { recorded().any { it.contains("assistant.reset") } }

            // The next message starts a new thread with the assistant.
            compose.onNodeWithTag("AssistantInput").performTextInput("My kitchen tap has a leak")
            compose.onNodeWithTag("AssistantSend").performClick()
            compose.waitForText("Flow Right Plumbing")
            val threads = session.server.assistantRequests().map { it["threadId"]!!.jsonPrimitive.content }
            assertEquals(2, threads.toSet().size)
        }
    }
}
