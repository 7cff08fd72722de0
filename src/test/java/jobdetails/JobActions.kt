package jobdetails

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import landing.waitForTag
import landing.waitForText

/** From My jobs, opens job-1's details and chooses the item of its job actions sheet. */
fun ComposeTestRule.openJobAction(item: String) {
    waitForText("Kitchen tap is dripping")
    onNodeWithText("Kitchen tap is dripping").performClick()
    waitForTag("OverflowMenuButton")
    onNodeWithTag("OverflowMenuButton").performClick()
    waitForText(item)
    onNodeWithText(item).performClick()
}
