package jobdetails

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.chat.t_2
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.waitForApp
import landing.waitForTag
import networkapi.model.IxsaVoRequest
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job details from MainActivity, signed in: tapping the job on the my-jobs tab opens its details
 * (ConfirmationPaymentViewModel's job read from the backend stand-in) and the back arrow returns to
 * the list. A trade on the trade app has a chat row that opens its channel's conversation; any other
 * trade's chat is unavailable.
 */
@RunWith(RobolectricTestRunner::class)
// The app (and the chat connection manager it builds at start) is made after the backend setting.
@LazyApplication(LazyApplication.LazyLoad.ON)
class JobDetailsScreenTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val app get() = session.app

    private lateinit var userId: String

    @Before
    fun start() {
        userId = session.signIn()
    }


    private fun waitFor(text: String) =
        compose.waitForApp { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun tappingTheJobShowsItsDetailsAndBackReturnsToTheList() {
        ActivityScenario.launch<MainActivity>(session.link("jobs")).use {
            waitFor("Kitchen tap is dripping")
            compose.onNodeWithText("Kitchen tap is dripping").performClick()

            compose.waitForTag("JobDetails")
            compose.onNodeWithText("Job details").assertExists()
            compose.onNodeWithText("Flow Right Plumbing").assertExists()
            compose.onNodeWithTag("JobDetailsStatus").assertExists()
            compose.onNodeWithText("REQUESTED").assertExists()
            // The trade's status shows as its label (Flow Right Plumbing has quoted).
            compose.onNodeWithTag("JobDetailsTradeStatus").assert(hasText("Trade status quoted"))

            compose.onNodeWithTag("JobDetailsBack").performClick()
            compose.waitForTag("MyJobsList")
            compose.onNodeWithTag("JobDetailsScreen").assertDoesNotExist()
        }
    }

    @Test
    fun aTradeOnTheTradeAppsChatRowOpensItsConversationAndAnyOtherTradeHasNoChat() {
        // Bright Spark Electrics (on the trade app) is added to job-1, on a channel of its own with its message.
        val bff = session.component.bffApiServiceProvider.get() as BFFApiService
        runBlocking { bff.postAddIxsaVo("job-1", IxsaVoRequest(listOf("1002"))) }
        val channelId = runBlocking { bff.getJobDetails("job-1").trades.single { it.id == 1002L }.channelId!! }
        val spark = User(id = "1002", name = "Bright Spark Electrics")
        t_2.b().putChannel(Channel(id = channelId, type = "messaging", members = listOf(Member(User(id = userId)), Member(spark)),
            messages = listOf(Message(id = "$channelId-m1", text = "Got your request", user = spark, createdAt = Date()))))

        ActivityScenario.launch<MainActivity>(session.link("jobs/job-1")).use {
            compose.waitForApp { compose.onAllNodesWithTag("JobDetailsTrade").fetchSemanticsNodes().size == 2 }
            // Flow Right Plumbing is not on the trade app: its chat is unavailable, and it alone.
            compose.onNodeWithTag("JobDetailsChatUnavailable").assert(hasText("Chat unavailable"))
            compose.onNodeWithTag("JobDetailsGoToChat").performClick()

            compose.waitForTag("Message:$channelId-m1", useUnmergedTree = true)
            compose.onNodeWithTag("Message:$channelId-m1", useUnmergedTree = true).assert(hasText("Got your request"))
            compose.onNodeWithTag("JobDetailsScreen").assertDoesNotExist()
        }
    }
}
