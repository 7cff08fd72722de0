package assistantui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.ui.activities.main.MainActivity
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import landing.AppSession
import landing.answerCamera
import landing.firehoseRecords
import landing.forgetFileProviderRoots
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import landing.withFirehose
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The assistant tab's job: a scoped job gets the cost estimate worked out from its category's prices
 * (shown on the estimate card; the stream's funnel checkpoints tracked),
 * and a photo picked on the attachment sheet is uploaded to the media service and
 * named in the next message, shown uploading until stored (an unreadable one is marked failed and not sent); a ticked trade is proceeded with and the
 * job the stand-in creates is shown in the chat and listed in My jobs.
 */
@RunWith(RobolectricTestRunner::class)
class AssistantJobTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private fun chatEntry(tag: String) = compose.onNodeWithTag("AssistantMessages").performScrollToNode(hasTestTag(tag))

    private fun openAssistant() {
        compose.waitForTag("NavigationBar")
        compose.onNode(hasText("Assistant") and hasClickAction()).performClick()
        compose.waitForTag("AssistantInput")
    }

    private fun send(text: String) {
        compose.onNodeWithTag("AssistantInput").performTextInput(text)
        compose.onNodeWithTag("AssistantSend").performClick()
    }

    /** Opens the attachment sheet's gallery and answers the photo picker with uri. */
    private fun pick(scenario: ActivityScenario<MainActivity>, uri: Uri) {
        compose.onNodeWithTag("AssistantAttach").performClick()
        compose.waitForApp { compose.onAllNodes(hasContentDescription("Assistant attach media")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("Assistant attach media") and hasClickAction()).performClick()
        compose.waitForIdle()
        scenario.onActivity { activity ->
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
    }

    @Test
    fun aScopedJobGetsACostEstimateFromItsCategorysPrices() = session.withFirehose(compose) {
        session.signIn()

        ActivityScenario.launch(MainActivity::class.java).use {
            openAssistant()
            send("My kitchen tap has a leak")

            // The estimate spans the plumbing services' prices (£95 and £120), drawn by the
            // card (CostEstimateSection): its title over the range, the range in the brand's
            // bodyLarge_Medium (18sp), not material3's titleMedium.
            compose.waitForText("Flow Right Plumbing")
            chatEntry("AssistantCostEstimate")
            val inCard = hasAnyAncestor(hasTestTag("AssistantCostEstimate"))
            compose.onNode(inCard and hasText("Job cost estimated job cost")).assertExists()
            val layouts = mutableListOf<TextLayoutResult>()
            compose.onNode(inCard and hasText("£95.00 - £120.00")).fetchSemanticsNode()
                .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
            assertEquals(18.sp, layouts.single().layoutInput.style.fontSize)

            // The stream's step to the trade options is tracked as the funnel's checkpoints.
            val funnel = { session.firehoseRecords().filter { it.contains("\"name\":\"assistant.funnel\"") } }
            compose.waitForApp { funnel().size == 2 }
            assertEquals(listOf("Address", "TradeOptionsViewed"), funnel().map { it.substringAfter("\"checkpoint\":\"").substringBefore("\"") }.sorted())

            // The harmless mistake: nothing chosen yet, so there is nothing to proceed with.
            compose.onNodeWithTag("AssistantProceed").assertDoesNotExist()
        }
    }

    @Test
    fun submittingCreatesAJobThatMyJobsLists() = session.withFirehose(compose) {
        session.signIn()

        ActivityScenario.launch(MainActivity::class.java).use {
            openAssistant()
            send("My kitchen tap has a leak")
            compose.waitForText("Flow Right Plumbing")

            // The harmless mistake: a trade ticked and unticked again leaves nothing to proceed with.
            chatEntry("AssistantTradeSelect1001")
            compose.onNodeWithTag("AssistantTradeSelect1001").performClick()
            compose.waitForTag("AssistantProceed")
            compose.onNodeWithTag("AssistantTradeSelect1001").assertIsOn().performClick()
            compose.waitForApp { compose.onAllNodes(hasTestTag("AssistantProceed")).fetchSemanticsNodes().isEmpty() }

            compose.onNodeWithTag("AssistantTradeSelect1001").performClick()
            compose.waitForTag("AssistantProceed")
            compose.onNodeWithTag("AssistantProceed").performScrollTo().performClick()

            // The stand-in created the job for the chosen trade and the chat shows the submission.
            compose.waitForTag("AssistantJobSubmission")
            chatEntry("AssistantJobSubmission")
            compose.onNode(hasAnyAncestor(hasTestTag("AssistantJobSubmission")) and hasText("Flow Right Plumbing")).assertExists()
            // The trade's id went to the assistant; the chat shows its name.
            assertEquals("1001", session.server.assistantRequests().last()["message"]!!.jsonPrimitive.content)
            compose.onNodeWithTag("AssistantMessages").performScrollToNode(hasText("Assistant trade selection message prefix: Flow Right Plumbing"))
            compose.onNodeWithText("1001").assertDoesNotExist()
            // Each tick, untick and the proceed is tracked with its trade.
            compose.waitForApp { session.firehoseRecords().any { it.contains("assistant.trade_card_proceed") } }
            val cards = session.firehoseRecords().filter { it.contains("\"name\":\"assistant.trade_card_") }
            assertEquals(listOf("deselect", "proceed", "select", "select"), cards.map { it.substringAfter("assistant.trade_card_").substringBefore("\"") }.sorted())
            assertTrue(cards.toString(), cards.all { it.contains("1001") })

            // My jobs lists it.
            compose.onNode(hasText("Bottom nav my jobs") and hasClickAction()).performClick()
            compose.waitForApp {
                compose.onAllNodes(hasAnyAncestor(hasTestTag("MyJobsList")) and hasText("My kitchen tap has a leak")).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    @Test
    fun aPickedPhotoIsUploadedAndSentWithTheMessage() = session.withFirehose(compose) {
        session.signIn()
        val photo = File(session.app.cacheDir, "leak.jpg").apply { writeText("jpeg bytes") }

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openAssistant()
            // Shown as uploading until the media service has stored it.
            val held = CountDownLatch(1).also { session.server.mediaHeld = it }
            pick(scenario, Uri.fromFile(photo))
            compose.waitForTag("AssistantAttachmentUploading")
            held.countDown()
            compose.waitForTag("AssistantAttachment")
            compose.onNodeWithTag("AssistantAttachmentUploading").assertDoesNotExist()
            compose.onNodeWithText("Assistant attachment label image").assertExists()

            send("The tap under the sink leaks")
            compose.waitForText("Flow Right Plumbing")
            // Sent with this message only: the chip is gone, and the stand-in got the stored photo's id.
            compose.onNodeWithTag("AssistantAttachment").assertDoesNotExist()
            val request = session.server.assistantRequests().single()
            assertEquals("The tap under the sink leaks", request["message"]!!.jsonPrimitive.content)
            assertEquals(1, request["images"]!!.jsonArray.size)
            // The send is tracked with the media it includes (CollectAttachmentUrls).
            compose.waitForApp { session.firehoseRecords().any { it.contains("assistant.send_message") } }
            assertTrue(session.firehoseRecords().first { it.contains("assistant.send_message") }.contains("\"includedMedia\":[\"Image\"]"))
            // So are the sheet's opening, the photo added and the sheet's closing once it is picked.
            assertTrue(session.firehoseRecords().any { it.contains("assistant.show_attachment_options") })
            assertTrue(session.firehoseRecords().any { it.contains("assistant.hide_attachment_options") })
            assertTrue(session.firehoseRecords().first { it.contains("assistant.add_attachment") }.contains("Image"))
        }
    }

    @Test
    fun aPhotoWhoseUploadFailsIsMarkedFailedAndNotSent() {
        session.signIn()

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openAssistant()
            // Refused: the file is gone, so the media service stores nothing for it.
            pick(scenario, Uri.fromFile(File(session.app.cacheDir, "gone.jpg")))
            compose.waitForText("Assistant image upload failed")
            compose.waitForTag("AssistantAttachmentFailed")
            compose.onNodeWithTag("AssistantAttachment").assertDoesNotExist()

            // The message goes without it (it has no stored id to name); it stays marked.
            send("The tap under the sink leaks")
            compose.waitForText("Flow Right Plumbing")
            assertEquals(JsonNull, session.server.assistantRequests().single()["images"] ?: JsonNull)
            compose.onNodeWithTag("AssistantAttachmentFailed").assertExists()
        }
    }

    // The attachment sheet's Take photo (takePhotoButton) opens the
    // camera on a new file in the cache (the manifest's FileProvider), answered by landing.answerCamera.
    private fun takePhoto(scenario: ActivityScenario<MainActivity>, taken: Boolean) {
        forgetFileProviderRoots()
        shadowOf(session.app).grantPermissions(Manifest.permission.CAMERA)
        compose.onNodeWithTag("AssistantAttach").performClick()
        compose.waitForApp { compose.onAllNodes(hasContentDescription("Assistant take photo")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("Assistant take photo") and hasClickAction()).performClick()
        compose.waitForIdle()
        scenario.answerCamera(taken)
    }

    @Test
    fun aPhotoTakenWithTheCameraIsUploadedAndSentWithTheMessage() {
        session.signIn()

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openAssistant()
            takePhoto(scenario, taken = true)
            compose.waitForTag("AssistantAttachment")

            send("The tap under the sink leaks")
            compose.waitForText("Flow Right Plumbing")
            val request = session.server.assistantRequests().single()
            assertEquals(1, request["images"]!!.jsonArray.size)
        }
    }

    @Test
    fun aCancelledPhotoAttachesNothing() {
        session.signIn()

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openAssistant()
            takePhoto(scenario, taken = false)
            compose.waitForIdle()
            compose.onNodeWithTag("AssistantAttachment").assertDoesNotExist()
            // The sheet stays open for another try (the pickers close it).
            compose.onNode(hasContentDescription("Assistant take photo") and hasClickAction()).assertExists()
        }
    }
}
