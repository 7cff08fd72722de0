package app.poll.ui

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.chat.t_2
import com.ralravan.consumer.ui.activities.main.MainActivity
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.io.File
import java.util.Date
import landing.AppSession
import landing.answerCamera
import landing.forgetFileProviderRoots
import landing.waitForApp
import landing.waitForTag
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Attachments in the conversation (a conversation/<channelId> link on MainActivity, the chat
 * stand-in's channel): the input's attachment button opens the picker; a photo from the camera, an image from the gallery or
 * files from the document picker are staged on the input (removable), uploaded through the chat
 * client when the message is sent and shown in the list with the message. A uri that can't be read
 * is not staged, and more attachments than a message takes are not sent.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConversationAttachmentsTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val trade = User(id = "trade-attach-1", name = "Attach Plumbing")

    private fun putChannel(id: String, userId: String) =
        t_2.b().putChannel(Channel(id = id, type = "messaging", members = listOf(Member(User(id = userId)), Member(trade)),
            messages = listOf(Message(id = "$id-m1", cid = "messaging:$id", text = "Send me a photo", user = trade, createdAt = Date()))))

    private fun open(id: String) =
        ActivityScenario.launch<MainActivity>(
            Intent(Intent.ACTION_VIEW, Uri.parse("${session.app.packageName}://conversation/$id")).setClass(session.app, MainActivity::class.java),
        )

    private fun messages(id: String) = t_2.b().getChannel("messaging:$id")!!.messages

    /** Opens the attachment picker's option (Images or Files) and answers the system picker with result. */
    private fun pick(scenario: ActivityScenario<MainActivity>, option: String, resultCode: Int, result: Intent) {
        compose.waitForTag("MessageInput")
        if (compose.onAllNodes(hasTestTag("AttachmentPicker")).fetchSemanticsNodes().isEmpty()) {
            compose.onNodeWithTag("AttachmentsButton").performClick()
        }
        compose.waitForTag("AttachmentPicker:$option")
        compose.onNodeWithTag("AttachmentPicker:$option").performClick()
        compose.waitForIdle()
        scenario.onActivity { activity ->
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, resultCode, result)
        }
        compose.waitForIdle()
    }

    private fun file(name: String, text: String) = File(session.app.cacheDir, name).apply { writeText(text) }

    @Test
    fun aPickedImageIsStagedSentWithTheMessageAndShownInTheList() {
        val userId = session.signIn()
        putChannel("attach-1", userId)

        open("attach-1").use { scenario ->
            // The harmless mistakes: the gallery left without a pick, then a photo that is gone by
            // the time it is read. Neither is staged, and the picker says so for the unreadable one.
            pick(scenario, "Images", Activity.RESULT_CANCELED, Intent())
            compose.onNodeWithTag("StagedAttachments").assertDoesNotExist()
            pick(scenario, "Images", Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(session.app.cacheDir, "gone.jpg"))))
            compose.waitForTag("AttachmentUnreadable")
            compose.onNodeWithTag("StagedAttachments").assertDoesNotExist()

            val photo = file("leak.jpg", "jpeg bytes of the leak")
            pick(scenario, "Images", Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            compose.waitForTag("StagedAttachment:leak.jpg")
            compose.onNodeWithTag("AttachmentPicker").assertDoesNotExist()

            compose.onNodeWithTag("MessageInput").performTextInput("Here it is")
            compose.sendBox().performClick()

            compose.waitForApp { messages("attach-1").size == 2 }
            val sent = messages("attach-1").last()
            assertEquals("Here it is", sent.text)
            val attachment = sent.attachments.single()
            assertEquals(listOf("image", "leak.jpg", "image/jpeg"), listOf(attachment.type, attachment.name, attachment.mimeType))
            // Uploaded through the chat client: the server holds the photo's bytes at its URL.
            assertNull(attachment.upload)
            assertArrayEquals(photo.readBytes(), t_2.b().uploaded(attachment.imageUrl!!))
            compose.waitForTag("Attachment:${sent.id}:0", useUnmergedTree = true)
            compose.waitForApp { compose.onAllNodes(hasTestTag("StagedAttachments")).fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun moreAttachmentsThanAMessageTakesAreNotSentUntilOneIsRemoved() {
        val userId = session.signIn()
        putChannel("attach-2", userId)
        val files = (1..11).map { file("quote-$it.pdf", "quote $it") }
        val clip = ClipData.newRawUri("", Uri.fromFile(files.first())).apply {
            files.drop(1).forEach { addItem(ClipData.Item(Uri.fromFile(it))) }
        }

        open("attach-2").use { scenario ->
            pick(scenario, "Files", Activity.RESULT_OK, Intent().apply { clipData = clip })
            compose.waitForTag("StagedAttachment:quote-11.pdf")
            compose.waitForTag("AttachmentError")

            // Refused: eleven attachments, one over what a message takes; nothing reaches the channel.
            compose.sendBox().performClick()
            compose.waitForIdle()
            Thread.sleep(500)
            assertEquals(1, messages("attach-2").size)

            compose.onNodeWithTag("RemoveAttachment:quote-11.pdf").performScrollTo().performClick()
            compose.waitForApp { compose.onAllNodes(hasTestTag("AttachmentError")).fetchSemanticsNodes().isEmpty() }
            compose.sendBox().performClick()

            compose.waitForApp { messages("attach-2").size == 2 }
            val sent = messages("attach-2").last()
            assertEquals((1..10).map { "quote-$it.pdf" }, sent.attachments.map { it.name })
            assertEquals(setOf("file"), sent.attachments.map { it.type }.toSet())
            compose.waitForTag("Attachment:${sent.id}:0", useUnmergedTree = true)
        }
    }

    @Test
    fun filesPickedTogetherAreAllStagedWhenThePickerAlsoGivesTheFirstAsItsData() {
        val userId = session.signIn()
        putChannel("attach-4", userId)
        val plan = file("plan.pdf", "plan")
        val quote = file("quote.pdf", "quote")
        val clip = ClipData.newRawUri("", Uri.fromFile(plan)).apply { addItem(ClipData.Item(Uri.fromFile(quote))) }

        open("attach-4").use { scenario ->
            pick(scenario, "Files", Activity.RESULT_OK, Intent().setData(Uri.fromFile(plan)).apply { clipData = clip })
            compose.waitForTag("StagedAttachment:plan.pdf")
            compose.waitForTag("StagedAttachment:quote.pdf")
        }
    }

    /** The picker's Camera entry (the app's cache through its FileProvider, answered by landing.answerCamera). */
    private fun camera(scenario: ActivityScenario<MainActivity>) {
        forgetFileProviderRoots()
        if (compose.onAllNodes(hasTestTag("AttachmentPicker")).fetchSemanticsNodes().isEmpty()) {
            compose.onNodeWithTag("AttachmentsButton").performClick()
        }
        compose.waitForTag("AttachmentPicker:Camera")
        compose.onNodeWithTag("AttachmentPicker:Camera").performClick()
        compose.waitForIdle()
    }

    @Test
    fun aPhotoTakenWithTheCameraIsStagedAndSentAsAnImage() {
        val userId = session.signIn()
        // The notification permission is granted, so the landing does not hold a request open.
        shadowOf(session.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(session.app).denyPermissions(Manifest.permission.CAMERA)
        putChannel("attach-3", userId)

        open("attach-3").use { scenario ->
            compose.waitForTag("MessageInput")
            // CAMERA is asked for first; the grant opens no camera until the entry is tapped again.
            camera(scenario)
            scenario.onActivity { activity ->
                val asked = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                    .first { it.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)?.contains(Manifest.permission.CAMERA) == true }
                shadowOf(session.app).grantPermissions(Manifest.permission.CAMERA)
                shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.CAMERA))
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED)))
            }
            compose.waitForIdle()
            scenario.onActivity { activity -> assertNull(shadowOf(activity).nextStartedActivityForResult) }

            // The harmless mistake: a capture cancelled in the camera stages nothing, the picker stays.
            camera(scenario)
            scenario.answerCamera(taken = false)
            compose.waitForIdle()
            compose.onNodeWithTag("StagedAttachments").assertDoesNotExist()
            compose.onNodeWithTag("AttachmentPicker").assertExists()

            camera(scenario)
            scenario.answerCamera(taken = true)
            compose.waitForTag("StagedAttachments")
            compose.onNodeWithTag("AttachmentPicker").assertDoesNotExist()

            compose.onNodeWithTag("MessageInput").performTextInput("The leak under the sink")
            compose.sendBox().performClick()

            compose.waitForApp { messages("attach-3").size == 2 }
            val sent = messages("attach-3").last()
            assertEquals("The leak under the sink", sent.text)
            val attachment = sent.attachments.single()
            assertEquals(listOf("image", "image/jpeg"), listOf(attachment.type, attachment.mimeType))
            assertTrue(attachment.name!!.startsWith("photo") && attachment.name!!.endsWith(".jpg"))
            // The bytes the camera wrote, uploaded through the chat client.
            assertArrayEquals("jpeg bytes".toByteArray(), t_2.b().uploaded(attachment.imageUrl!!))
            compose.waitForTag("Attachment:${sent.id}:0", useUnmergedTree = true)
        }
    }
}
