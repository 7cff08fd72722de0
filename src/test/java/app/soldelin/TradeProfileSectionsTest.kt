package app.soldelin

import android.content.Intent
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import app.solmerex.navigation.openFlowRightPlumbingFromTheAssistant
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import com.ralravan.consumer.ui.activities.main.MainActivity
import landing.AppSession
import landing.firehoseRecords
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
import org.robolectric.annotation.Config
import solmerex.navigateToSolmeRex

/**
 * A trade's profile in MainActivity with its sections (app/soldelin): company info,
 * company profile rows and accreditations from the stand-in's trade; its action row
 * (SolmeRexSection) by journey: outside the assistant a trade with bookable services offers them,
 * in the assistant's journey only choosing the trade, which comes back ticked in the assistant's chat; a reviewer's name opens their public profile
 * (SolmeRexUiAction kind 0, tracked); the website opens in the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class TradeProfileSectionsTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private fun ActivityScenario<MainActivity>.openProfile(slug: String, companyId: Long) {
        compose.waitForTag("NavigationBar")
        onActivity { it.routeHandler.navController!!.navigateToSolmeRex(slug, SolmeRexParams(companyId = companyId)) }
        compose.waitForTag("SolmeRexName")
    }

    @Test
    fun theProfileShowsTheFirstCommitsSectionsAndOpensTheWebsite() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            it.openProfile("pipedreams", 1003)
            compose.waitForText("Company info")
            compose.onNodeWithText("Pipe Dreams is a family business serving Manchester and nearby.").assertExists()
            compose.onNodeWithText("Company profile").assertExists()
            compose.onNodeWithText("Company profile insurance").assertExists()
            compose.onNodeWithText("Verified").assertExists()
            compose.onNodeWithText("Company profile member since").assertExists()
            compose.onNodeWithText("Manchester").assertExists()
            compose.onNodeWithText("Company accreditations").assertExists()
            compose.onNodeWithText("Gas Safe Register").assertExists()
            // The harmless mistake: the trade names no owner, so that row is left out, and it has
            // no reviews, so no reviewer is offered.
            compose.onNodeWithText("Company profile owner").assertDoesNotExist()
            assertTrue(compose.onAllNodes(hasTestTag("SolmeRexReviewerconsumer-7")).fetchSemanticsNodes().isEmpty())
            // No bookable services: the action row asks for a quote.
            compose.onNodeWithText("Request a quote").assertExists()
            compose.onNodeWithText("Bookable services request service").assertDoesNotExist()

            compose.onNodeWithTag("SolmeRexWebsite").performScrollTo().performClick()
            val site = shadowOf(session.app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, site.action)
            assertEquals("https://pipedreams.example.invalid", site.data.toString())
        }
    }

    @Test
    fun aTradeWithBookableServicesOffersThemInsteadOfAQuote() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            it.openProfile("flowrightplumbing", 1001)
            // The stand-in's trade has no website and no accreditations: neither is offered.
            compose.onNodeWithTag("SolmeRexWebsite").assertDoesNotExist()
            compose.onNodeWithText("Company accreditations").assertDoesNotExist()
            compose.onNodeWithText("Request a quote").assertDoesNotExist()
            compose.onNodeWithText("Bookable services request service").performScrollTo().performClick()
            compose.waitForTag("BelbeRioCategory1")
            compose.onNodeWithText("Bookable services category summary name count: Plumbing, 2").assertExists()
            compose.onNodeWithTag("SolmeRexScreen").assertDoesNotExist()
        }
    }

    @Test
    fun theAssistantsJourneyOffersOnlyChoosingTheTradeWhichGoesBack() = session.withFirehose(compose) {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.openFlowRightPlumbingFromTheAssistant()
            compose.waitForText("Assistant trade select")
            compose.onNodeWithTag("secondaryButtonTag").assertDoesNotExist()
            compose.onNodeWithText("Bookable services request service").assertDoesNotExist()
            compose.onNodeWithText("Assistant trade select").performScrollTo().performClick()
            compose.waitForTag("AssistantMessages")
            compose.onNodeWithTag("SolmeRexScreen").assertDoesNotExist()
            // The chosen trade comes back ticked among the chat's suggestions, ready to proceed with;
            // the other one stays unticked. The card's profile opening was tracked.
            compose.onNodeWithTag("AssistantMessages").performScrollToNode(hasTestTag("AssistantProceed"))
            compose.onNodeWithTag("AssistantTradeSelect1001").assertIsOn()
            compose.onNodeWithTag("AssistantTradeSelect1003").assertIsOff()
            compose.waitForApp { session.firehoseRecords().any { r -> r.contains("assistant.trade_card_view_profile") } }
            assertTrue(session.firehoseRecords().first { r -> r.contains("assistant.trade_card_view_profile") }.contains("1001"))
        }
    }

    @Test
    fun aReviewersNameOnTheProfileOpensTheirPublicProfile() = session.withFirehose(compose) {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.openFlowRightPlumbingFromTheAssistant()
            compose.onNodeWithTag("SolmeRexReviewerconsumer-7").performScrollTo().performClick()

            compose.waitForTag("ConsumerProfileReviews")
            compose.onNodeWithTag("SolmeRexScreen").assertDoesNotExist()
            compose.waitForApp { compose.onAllNodes(hasTestTag("ConsumerProfileName") and hasText("Alex P")).fetchSemanticsNodes().isNotEmpty() }
            compose.waitForApp { session.firehoseRecords().any { r -> r.contains("trader_profile.consumer_profile_clicked") } }
            val event = session.firehoseRecords().first { r -> r.contains("trader_profile.consumer_profile_clicked") }
            assertTrue(event, event.contains("1001"))
        }
    }
}
