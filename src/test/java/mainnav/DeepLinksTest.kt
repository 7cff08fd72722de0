package mainnav

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.chat.t_2
import com.ralravan.consumer.ui.activities.main.MainActivity
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date
import landing.AppSession
import landing.jobOneTrade
import landing.waitForTag
import landing.waitForText
import main.MainViewModel
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The deep links of the root and tab graphs that no screen's own test opens,
 * each given to MainActivity as a VIEW intent: the site's post-a-job and Search/{categoryName}/in/{location}
 * pages (MainNavGraph's patterns on consumer.websiteHost), a job link with its {action} part (taken), the
 * inbox/ and messages/ forms of the conversation link, the search home's "home" and the saved trades' list.
 */
@RunWith(RobolectricTestRunner::class)
// The chat stand-in is one a process: the app is made after AppSession has ended an earlier user.
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeepLinksTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    @Before fun site() { System.setProperty("consumer.websiteHost", "site.example") }
    @After fun noSite() { System.clearProperty("consumer.websiteHost") }

    private fun page(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/$path")).setClass(session.app, MainActivity::class.java)

    @Test
    fun theSitesPostAJobAndSearchPagesOpenTheSearchAndTheSearchResultsOfTheirCategoryAndPlace() {
        ActivityScenario.launch<MainActivity>(page("post-a-job")).use {
            compose.waitForTag("SearchScreen")
            compose.onNodeWithTag("SearchHome").assertDoesNotExist()
        }
        // The link's category name is the category's slug; its trades are those of that category and
        // place, from the public endpoint signed out and from the signed-in one after a sign-in.
        listOf(false, true).forEach { signIn ->
            if (signIn) session.signIn()
            ActivityScenario.launch<MainActivity>(page("Search/Plumber/in/SW1A%202AA")).use {
                compose.waitForTag("SearchResultsScreen")
                compose.onNodeWithText("Plumber in SW1A 2AA").assertExists()
                compose.waitForText("Flow Right Plumbing")
                compose.onNodeWithText("Pipe Dreams").assertDoesNotExist()
            }
        }
    }

    @Test
    fun aJobLinksActionIsTakenOnThatJobsDetails() {
        session.signIn()
        // The JobDetailsAction strings: the job's add-trades screen and its close-job
        // screen open over its details; any other action leaves the details shown.
        ActivityScenario.launch<MainActivity>(session.link("jobs/job-1/add-more-trades")).use {
            compose.waitForTag("AddTradesTrade_1003")
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            compose.waitForText("Kitchen tap is dripping")
            compose.onNodeWithTag("AddTradesTrade_1003").assertDoesNotExist()
        }
        ActivityScenario.launch<MainActivity>(session.link("jobs/job-1/close-job")).use { compose.waitForTag("CloseJobReason") }
        ActivityScenario.launch<MainActivity>(session.link("jobs/job-1/review")).use {
            compose.waitForText("Kitchen tap is dripping")
            compose.onNodeWithTag("JobDetails").assertExists()
        }
    }

    @Test
    fun theInboxAndMessagesFormsOfTheConversationLinkOpenTheConversation() {
        val userId = session.signIn()
        t_2.b().putChannel(Channel(id = "conv-links-1", type = "messaging", members = listOf(Member(User(id = userId)), Member(jobOneTrade)),
            messages = listOf(Message(id = "conv-links-1-m1", text = "Happy to help", user = jobOneTrade, createdAt = Date()))))
        listOf("inbox/conv-links-1", "messages/conv-links-1/messaging").forEach { path ->
            ActivityScenario.launch<MainActivity>(session.link(path)).use {
                compose.waitForTag("Message:conv-links-1-m1", useUnmergedTree = true)
                compose.onNodeWithTag("NavigationBar").assertDoesNotExist()
            }
        }
    }

    @Test
    fun theHomeLinkOpensTheSearchHomeTab() {
        ActivityScenario.launch<MainActivity>(session.link("jobs")).use { scenario ->
            compose.waitForTag("MyJobs")
            lateinit var viewModel: MainViewModel
            scenario.onActivity { viewModel = ViewModelProvider(it)[MainViewModel::class.java] }
            viewModel.processUri(Uri.parse("${session.app.packageName}://home"))
            compose.waitForTag("SearchHome")
            compose.onNodeWithTag("MyJobs").assertDoesNotExist()
        }
    }

    @Test
    fun theSavedTradesLinkOpensTheSavedTradesList() {
        session.signIn()
        ActivityScenario.launch<MainActivity>(page("saved-trades")).use {
            compose.waitForTag("ValmeMexList")
            compose.waitForText("Bright Spark Electrics")
            compose.onNodeWithText("Flow Right Plumbing").assertDoesNotExist()
        }
    }
}
