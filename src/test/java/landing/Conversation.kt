package landing

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import app.chat.t_2
import com.ralravan.consumer.ui.activities.main.MainActivity
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/** Job-1's trade on the backend stand-in (opp-1). */
val jobOneTrade = User(id = "1001", name = "Flow Right Plumbing")

/**
 * Signs in, puts the user's channel with job-1's trade naming jobId (job-1 unless given) and holding
 * messages on the chat stand-in, and opens it from its conversation link once the first message shows.
 */
fun AppSession.openJobOneConversation(compose: ComposeTestRule, id: String, messages: List<Message>, jobId: String = "job-1"): ActivityScenario<MainActivity> {
    val userId = signIn()
    t_2.b().putChannel(Channel(id = id, type = "messaging", members = listOf(Member(User(id = userId)), Member(jobOneTrade)),
        messages = messages, extraData = mapOf("jobId" to jobId)))
    val scenario = ActivityScenario.launch<MainActivity>(link("conversation/$id"))
    compose.waitForTag("Message:${messages.first().id}", useUnmergedTree = true)
    return scenario
}

/** Opens channel [id] again from its conversation link, as the chat stand-in holds it now, once [firstMessageId] shows. */
fun AppSession.reopenConversation(compose: ComposeTestRule, id: String, firstMessageId: String = "$id-m0"): ActivityScenario<MainActivity> {
    val scenario = ActivityScenario.launch<MainActivity>(link("conversation/$id"))
    compose.waitForTag("Message:$firstMessageId", useUnmergedTree = true)
    return scenario
}
