package landing

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf

/** The page the sign-in screen (opened by whatever asked) opened in a Custom Tab. */
fun ComposeTestRule.signInPageOpened(): Uri {
    waitForTag("SignInScreen")
    var page: Intent? = null
    waitForApp {
        page = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } ?: page
        page != null
    }
    return page!!.data!!
}

/** What the sign-in page answers the browser: its code and the redirect it goes back to. */
fun signInPageAnswer(page: Uri): Pair<String, String> =
    OkHttpClient().newCall(Request.Builder().url(page.toString()).build()).execute().use {
        val body = Json.parseToJsonElement(it.body!!.string()).jsonObject
        body["code"]!!.jsonPrimitive.content to body["redirect_uri"]!!.jsonPrimitive.content
    }

/** The page's redirect [link] as the browser hands it back: a new intent of MainActivity. */
fun ActivityScenario<MainActivity>.redirectToTheApp(link: String) = onActivity {
    InstrumentationRegistry.getInstrumentation()
        .callActivityOnNewIntent(it, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(it, MainActivity::class.java))
}
