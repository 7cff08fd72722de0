package app.poll.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.navigation.toRoute
import app.call2.CallScreenRoute
import app.chat.t_2
import com.ralravan.consumer.core.model.call.CallParams
import app.inbox.openInbox
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.firehoseRecords
import landing.waitForApp
import landing.withFirehose
import landing.waitForTag
import landing.waitForText
import networkapi.model.IxsaVoRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The conversation with a trade from MainActivity: a channel tapped in the inbox opens the
 * conversation graph on the root NavHost (ConversationScreen on the keyed ConversationViewModel),
 * which lists the channel's messages from the chat stand-in; a blank message is not sent, a written
 * one is (the inbox row's last message then), and the trade's reply comes in; a quick reply fills the input, and the replies go once the
 * user has written. Opened straight from a conversation/<channelId> link, the conversation loads
 * too (the chat user is connected for the signed-in session, not only by the inbox); a link with
 * no channel id matches too, as the graph reads it, and the conversation shows its
 * error. A channel naming its job gives the job's trade
 * (from the backend stand-in): the call opens the root call screen on it and the header its profile;
 * a channel with no job leaves the header inert and offers no call. A trade whose request is still
 * open is withdrawn from the conversation on the job details' withdraw screen, back to the conversation.
 * The overflow's block and report, once confirmed, reports the trade on the channel's job to the
 * backend and closes the conversation's input; a report the backend refuses shows the error with
 * its retry. A job that fails to load shows the error, whose retry loads it and shows the chat.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConversationScreenTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val trade = User(id = "trade-conv-1", name = "Conversation Plumbing")

    /** The user's channel with the trade; its message is the newest, so the inbox lists it first. */
    private fun putChannel(id: String, userId: String) =
        t_2.b().putChannel(Channel(id = id, type = "messaging", members = listOf(Member(User(id = userId)), Member(trade)),
            messages = listOf(Message(id = "$id-m1", text = "Thanks for the request", user = trade, createdAt = Date()))))


    @Test
    fun aChannelTappedInTheInboxOpensTheConversationWhereAWrittenMessageIsSentAndABlankOneIsNot() {
        val userId = session.signIn()
        putChannel("conv-screen-1", userId)

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.openInbox()
            compose.waitForTag("InboxChannel:messaging:conv-screen-1", useUnmergedTree = true)
            compose.onNodeWithTag("InboxChannel:messaging:conv-screen-1").performClick()

            compose.waitForTag("Message:conv-screen-1-m1", useUnmergedTree = true)
            compose.onNodeWithTag("Message:conv-screen-1-m1", useUnmergedTree = true).assert(hasText("Thanks for the request"))
            compose.onNodeWithText("Conversation Plumbing").assertExists()
            compose.onNodeWithTag("InboxTopBar").assertDoesNotExist()

            // The harmless mistake: send with nothing written. The chat client refuses it, so the
            // channel keeps its one message.
            compose.sendBox().performClick()
            compose.waitForIdle()
            assertEquals(1, t_2.b().getChannel("messaging:conv-screen-1")!!.messages.size)

            compose.onNodeWithTag("MessageInput").performTextInput("Tuesday at nine works for me")
            compose.sendBox().performClick()
            compose.waitForText("Tuesday at nine works for me")
            compose.waitForApp { t_2.b().getChannel("messaging:conv-screen-1")!!.messages.size == 2 }
            val sent = t_2.b().getChannel("messaging:conv-screen-1")!!.messages.last()
            assertEquals("Tuesday at nine works for me" to userId, sent.text to sent.user.id)
            // Back in the inbox, the channel's row shows it as its last message; tapped again, the conversation shows.
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            compose.waitForApp { compose.onAllNodes(hasTestTag("InboxChannel:messaging:conv-screen-1") and hasText("Tuesday at nine works for me", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("InboxChannel:messaging:conv-screen-1").performClick()
            compose.waitForTag("Message:conv-screen-1-m1", useUnmergedTree = true)

            t_2.b().postMessage("messaging:conv-screen-1", trade, Message(text = "See you then"))
            compose.waitForText("See you then")
        }
    }

    @Test
    fun aQuickReplyFillsTheInputAndTheRepliesGoOnceTheUserHasWritten() {
        val userId = session.signIn()
        putChannel("conv-screen-2", userId)

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.openInbox()
            compose.waitForTag("InboxChannel:messaging:conv-screen-2", useUnmergedTree = true)
            compose.onNodeWithTag("InboxChannel:messaging:conv-screen-2").performClick()
            compose.waitForTag("Message:conv-screen-2-m1", useUnmergedTree = true)

            // The user has written nothing here yet: the quick replies show, and one fills the input.
            compose.onNodeWithText("Could you send me a quote?").performClick()
            compose.waitForApp {
                compose.onAllNodes(hasTestTag("MessageInput") and hasText("Could you send me a quote?")).fetchSemanticsNodes().isNotEmpty()
            }
            compose.sendBox().performClick()

            compose.waitForApp { t_2.b().getChannel("messaging:conv-screen-2")!!.messages.size == 2 }
            assertEquals("Could you send me a quote?", t_2.b().getChannel("messaging:conv-screen-2")!!.messages.last().text)
            compose.waitForApp { compose.onAllNodes(hasText("When are you available?")).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Could you send me a quote?", useUnmergedTree = true).assertExists()
        }
    }

    @Test
    fun aConversationLinkOpensTheConversationWithItsMessagesAndALinkWithoutAChannelIdShowsItsError() {
        val userId = session.signIn()
        putChannel("conv-link-1", userId)

        // The harmless mistake: a link with no channel id. The graph's links take it (NavGraphRegistrar's
        // addInboxGraph gives no type map), and the conversation of no channel shows its error.
        ActivityScenario.launch<MainActivity>(session.link("conversation/")).use {
            compose.waitForTag("ConversationAlert")
            compose.onNodeWithTag("NavigationBar").assertDoesNotExist()
        }

        ActivityScenario.launch<MainActivity>(session.link("conversation/conv-link-1")).use {
            compose.waitForTag("Message:conv-link-1-m1", useUnmergedTree = true)
            compose.onNodeWithTag("Message:conv-link-1-m1", useUnmergedTree = true).assert(hasText("Thanks for the request"))
            compose.onNodeWithText("Conversation Plumbing").assertExists()

            compose.onNodeWithTag("MessageInput").performTextInput("Is Friday possible?")
            compose.sendBox().performClick()
            compose.waitForApp { t_2.b().getChannel("messaging:conv-link-1")!!.messages.size == 2 }
            assertEquals("Is Friday possible?", t_2.b().getChannel("messaging:conv-link-1")!!.messages.last().text)
        }
    }

    @Test
    fun aFrozenChannelShowsItsMessagesAndTakesNoInput() {
        val userId = session.signIn()
        t_2.b().putChannel(Channel(id = "conv-frozen-1", type = "messaging", frozen = true, members = listOf(Member(User(id = userId)), Member(trade)),
            messages = listOf(Message(id = "conv-frozen-1-m1", text = "This job is closed", user = trade, createdAt = Date()))))

        ActivityScenario.launch<MainActivity>(session.link("conversation/conv-frozen-1")).use {
            compose.waitForTag("Message:conv-frozen-1-m1", useUnmergedTree = true)
            compose.waitForIdle()
            compose.onNodeWithTag("MessageRow").assertDoesNotExist()
        }
    }

    /** The trade on job-1 of the backend stand-in (Flow Right Plumbing, 1001) in a channel that names the job or not. */
    private fun putTradeChannel(id: String, userId: String, jobId: String?) =
        t_2.b().putChannel(Channel(id = id, type = "messaging", members = listOf(Member(User(id = userId)), Member(User(id = "1001", name = "Flow Right Plumbing"))),
            messages = listOf(Message(id = "$id-m1", text = "Happy to help", user = User(id = "1001", name = "Flow Right Plumbing"), createdAt = Date())),
            extraData = jobId?.let { mapOf("jobId" to it) }.orEmpty()))

    /** The top bar's trade buttons: the call button (once the trade with a number is loaded) before the info button. */
    private fun ComposeTestRule.tradeButtons() = onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("TradeActions")), useUnmergedTree = true)

    @Test
    fun theChannelsJobGivesTheTradeWhoseProfileOpensFromTheHeaderAndWhoIsCalledInTheApp() = session.withFirehose(compose) {
        val userId = session.signIn()
        putTradeChannel("conv-trade-1", userId, "job-1")
        // The call screen binds the app's call service, which the device creates (as CallScreenTest).
        System.setProperty("robolectric.bindRealServices", "true")

        ActivityScenario.launch<MainActivity>(session.link("conversation/conv-trade-1")).use {
            compose.waitForTag("Message:conv-trade-1-m1", useUnmergedTree = true)
            // The job's trade has a number: its call button comes in beside the info button.
            compose.waitForApp { compose.tradeButtons().fetchSemanticsNodes().size == 2 }
            // The trade has quoted: its request is no longer open, so the overflow offers no withdraw.
            compose.onNodeWithTag("ConversationOverflow").performClick()
            compose.waitForTag("ConversationViewProfile")
            compose.onNodeWithTag("ConversationWithdraw").assertDoesNotExist()
            compose.onNodeWithTag("ConversationOptions").performClick()
            compose.waitForApp { compose.onAllNodesWithTag("ConversationOptions").fetchSemanticsNodes().isEmpty() }
            compose.tradeButtons()[0].performClick()
            compose.waitForText("Office")
            // The page viewed on open, the options and the call button's taps are tracked with the job, the conversation and the trade.
            fun tracked(name: String) = session.firehoseRecords().filter { it.contains("\"$name\"") }
            compose.waitForApp { listOf("call_clicked", "options_clicked", "page_viewed").all { tracked("inbox.message.$it").isNotEmpty() } }
            val viewed = tracked("inbox.message.page_viewed").single()
            assertTrue(viewed, listOf("\"job-1\"", "\"conv-trade-1\"", "1001", "\"isMessagingSpaceInboxState\":false").all { it in viewed })
            val clicked = tracked("inbox.message.call_clicked").single()
            assertTrue(clicked, listOf("\"job-1\"", "\"messaging:conv-trade-1\"", "1001").all { it in clicked })
            val options = tracked("inbox.message.options_clicked").single()
            assertTrue(options, listOf("\"job-1\"", "\"conv-trade-1\"", "1001").all { it in options })
            compose.onNodeWithText("Call").performClick()
            // An enhanced-calling trade is called in the app: the root call screen, on the trade.
            compose.waitForTag("CallScreen", useUnmergedTree = true)
            compose.onNodeWithTag("ConversationScreen").assertDoesNotExist()
            it.onActivity { activity ->
                val call = activity.routeHandler.navController!!.currentBackStackEntry!!.toRoute<CallScreenRoute>().params as CallParams.Outgoing
                assertEquals(listOf("1001", "Flow Right Plumbing", "020 7946 0000"), listOf(call.tradeId, call.tradeName, call.contactNumber))
                activity.onBackPressedDispatcher.onBackPressed()
            }

            compose.waitForTag("ConversationScreen")
            compose.onNodeWithText("Flow Right Plumbing").performClick()
            compose.waitForTag("SolmeRexName")
            compose.onNodeWithTag("SolmeRexName").assert(hasText("Flow Right Plumbing"))
            compose.onNodeWithTag("ConversationScreen").assertDoesNotExist()
        }
        System.clearProperty("robolectric.bindRealServices")
    }

    @Test
    fun aJobThatFailsToLoadShowsTheErrorWhoseRetryLoadsItAndShowsTheConversation() {
        val userId = session.signIn()
        putTradeChannel("conv-job-1", userId, "job-1")
        session.server.jobDetailsRefused = 1

        ActivityScenario.launch<MainActivity>(session.link("conversation/conv-job-1")).use {
            compose.waitForTag("ConversationError")
            compose.onNodeWithTag("Message:conv-job-1-m1", useUnmergedTree = true).assertDoesNotExist()
            compose.onNodeWithText("Retry").performClick()
            compose.waitForTag("Message:conv-job-1-m1", useUnmergedTree = true)
            compose.waitForApp { compose.tradeButtons().fetchSemanticsNodes().size == 2 }
            compose.onNodeWithTag("ConversationError").assertDoesNotExist()
        }
    }

    @Test
    fun aChannelWithoutAJobKeepsTheHeaderInertAndOffersNoCall() {
        val userId = session.signIn()
        // The harmless mistake: the channel names no job, so no trade is known.
        putTradeChannel("conv-trade-2", userId, null)

        ActivityScenario.launch<MainActivity>(session.link("conversation/conv-trade-2")).use {
            compose.waitForTag("Message:conv-trade-2-m1", useUnmergedTree = true)
            compose.onNodeWithText("Flow Right Plumbing").performClick()
            compose.tradeButtons()[0].performClick()
            compose.waitForIdle()
            assertEquals(1, compose.tradeButtons().fetchSemanticsNodes().size)
            assertTrue(compose.onAllNodesWithTag("SolmeRexName").fetchSemanticsNodes().isEmpty())
            compose.onNodeWithTag("ConversationScreen").assertExists()
        }
    }

    @Test
    fun aTradeWhoseRequestIsOpenIsWithdrawnFromTheConversationWithAReasonAndTheConversationShowsAgain() {
        val userId = session.signIn()
        val bff = session.component.bffApiServiceProvider.get() as BFFApiService
        fun brightSpark() = runBlocking { bff.getJobDetails("job-1").trades.single { it.name == "Bright Spark Electrics" } }
        // A trade added to job-1 is a request still open, on a channel of its own.
        runBlocking { bff.postAddIxsaVo("job-1", IxsaVoRequest(listOf("1002"))) }
        val channelId = brightSpark().channelId!!
        val spark = User(id = "1002", name = "Bright Spark Electrics")
        t_2.b().putChannel(Channel(id = channelId, type = "messaging", members = listOf(Member(User(id = userId)), Member(spark)),
            messages = listOf(Message(id = "$channelId-m1", text = "Got your request", user = spark, createdAt = Date())), extraData = mapOf("jobId" to "job-1")))

        ActivityScenario.launch<MainActivity>(session.link("conversation/$channelId")).use {
            compose.waitForTag("Message:$channelId-m1", useUnmergedTree = true)
            compose.waitForApp {
                if (compose.onAllNodesWithTag("ConversationOptions").fetchSemanticsNodes().isEmpty()) compose.onNodeWithTag("ConversationOverflow").performClick()
                compose.onAllNodesWithTag("ConversationWithdraw").fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithTag("ConversationWithdraw").performClick()
            compose.waitForText("The trade did not respond")
            compose.onNodeWithText("The trade did not respond").performClick()
            compose.onNodeWithTag("WithdrawSubmit").performClick()
            compose.waitForTag("WithdrawConfirm")
            compose.onNodeWithTag("WithdrawConfirm").performClick()

            // Back in the conversation, whose trade is read again: its request is gone, so is the offer.
            compose.waitForTag("ConversationScreen")
            compose.onNodeWithTag("ConversationOverflow").performClick()
            compose.waitForTag("ConversationViewProfile")
            compose.waitForApp { compose.onAllNodesWithTag("ConversationWithdraw").fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithTag("ConversationOptions").performClick()
            compose.onNodeWithTag("WithdrawRequestScreen").assertDoesNotExist()
            compose.onNodeWithTag("Message:$channelId-m1", useUnmergedTree = true).assert(hasText("Got your request"))
            assertEquals("WITHDRAWN", brightSpark().status)
        }
    }

    /** The channel's overflow opened and its block and report picked: the confirmation shows. */
    private fun ComposeTestRule.pickBlockAndReport() {
        onNodeWithTag("ConversationOverflow").performClick()
        waitForTag("ConversationBlockAndReport")
        onNodeWithTag("ConversationBlockAndReport").performClick()
        waitForTag("ConfirmReportTrade")
    }

    private fun reports() = session.server.reports().map { it["companyId"].toString() to it["jobId"].toString().trim('"') }

    @Test
    fun theTradeIsBlockedAndReportedFromTheOverflowOnceConfirmedAndTheConversationTakesNoMoreMessages() {
        val userId = session.signIn()
        putTradeChannel("conv-report-1", userId, "job-1")

        ActivityScenario.launch<MainActivity>(session.link("conversation/conv-report-1")).use {
            compose.waitForTag("Message:conv-report-1-m1", useUnmergedTree = true)
            // The job's trade is known once its call button is in.
            compose.waitForApp { compose.tradeButtons().fetchSemanticsNodes().size == 2 }

            // The harmless mistake: the confirmation cancelled. Nothing is reported, the input stays.
            compose.pickBlockAndReport()
            compose.onNodeWithTag("CancelReportTrade").performClick()
            compose.waitForIdle()
            assertTrue(reports().isEmpty())
            compose.onNodeWithTag("MessageRow").assertExists()

            compose.pickBlockAndReport()
            compose.onNodeWithTag("ConfirmReportTrade").performClick()
            compose.waitForTag("TradeBlocked")
            // The trade reported on the channel's job; the conversation keeps its messages, takes no more.
            assertEquals(listOf("1001" to "job-1"), reports())
            compose.onNodeWithTag("MessageRow").assertDoesNotExist()
            compose.onNodeWithTag("Message:conv-report-1-m1", useUnmergedTree = true).assertExists()
            compose.onNodeWithTag("ConversationAlert").assertDoesNotExist()
            // Blocked: the overflow no longer offers it.
            compose.onNodeWithTag("ConversationOverflow").performClick()
            compose.waitForTag("ConversationViewProfile")
            compose.onNodeWithTag("ConversationBlockAndReport").assertDoesNotExist()
        }
    }

    @Test
    fun aReportTheServerRefusesShowsTheErrorAndLeavesTheConversationOpen() {
        val userId = session.signIn()
        // A channel with a trade (1003) that is not on its job: job-1's only trade is shown, but the
        // report names the channel's member, which the server refuses for that job.
        val other = User(id = "1003", name = "Other Trade")
        t_2.b().putChannel(Channel(id = "conv-report-2", type = "messaging", members = listOf(Member(User(id = userId)), Member(other)),
            messages = listOf(Message(id = "conv-report-2-m1", text = "Hello", user = other, createdAt = Date())), extraData = mapOf("jobId" to "job-1")))

        ActivityScenario.launch<MainActivity>(session.link("conversation/conv-report-2")).use {
            compose.waitForTag("Message:conv-report-2-m1", useUnmergedTree = true)
            compose.waitForApp { compose.tradeButtons().fetchSemanticsNodes().size == 2 }
            compose.pickBlockAndReport()
            compose.onNodeWithTag("ConfirmReportTrade").performClick()

            compose.waitForTag("ConversationError")
            assertTrue(reports().isEmpty())
            // Its retry sends the report again, refused again; cancel closes it.
            compose.onNodeWithText("Retry").performClick()
            compose.waitForTag("ConversationError")
            compose.onNodeWithText("Cancel").performClick()
            compose.waitForApp { compose.onAllNodesWithTag("ConversationError").fetchSemanticsNodes().isEmpty() }
            assertTrue(reports().isEmpty())
            compose.onNodeWithTag("TradeBlocked").assertDoesNotExist()
            compose.onNodeWithTag("MessageRow").assertExists()
        }
    }
}

/** The message row's send box (the icon's clickable, not the text field or the icon button around it). */
internal fun ComposeTestRule.sendBox() =
    onNode(
        hasClickAction() and hasAnyAncestor(hasTestTag("MessageRow")) and !hasSetTextAction() and
            !SemanticsMatcher.keyIsDefined(SemanticsProperties.Role),
        useUnmergedTree = true,
    )
