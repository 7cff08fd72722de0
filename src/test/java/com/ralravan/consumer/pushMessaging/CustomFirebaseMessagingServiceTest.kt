/*
 * Drives CustomFirebaseMessagingService through handleIntent with intents shaped like Firebase's,
 * after checking that the manifest resolves MESSAGING_EVENT to it. A Timber tree records only
 * messages starting with onMessageReceived, so routing is asserted from the recorded order. Braze
 * is configured before each test so the service's Braze path finds an instance. The token case
 * polls Braze for the registered token instead of reading it once.
 */
package com.ralravan.consumer.pushMessaging

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/**
 * The push service the manifest declares for Firebase's MESSAGING_EVENT, handed messages the way
 * Firebase hands them (the intent it received): Stream, Braze, other, a token.
 */
@RunWith(RobolectricTestRunner::class)
class CustomFirebaseMessagingServiceTest {

    /**
     * The tree fills this list and each test compares it whole, so only onMessageReceived lines
     * count and their order matters.
     */
    private val logged = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (message.startsWith("onMessageReceived")) logged += message
        }
    }

    @Before
    fun plant() {
        // Uprooting in @After keeps trees of finished test instances from staying planted.
        Timber.plant(tree)
        Braze.configure(ApplicationProvider.getApplicationContext(), BrazeConfig.Builder().setApiKey("test-api-key").build())
    }

    @After
    fun uproot() = Timber.uproot(tree)

    /**
     * As a getter, each use resolves the manifest again and creates a new service. The assertion
     * fails first if MESSAGING_EVENT is routed to another class.
     */
    private val service: FirebaseMessagingService get() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val declared = context.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0)
        assertEquals(CustomFirebaseMessagingService::class.java.name, declared?.serviceInfo?.name)
        return Robolectric.buildService(CustomFirebaseMessagingService::class.java).create().get()
    }

    /**
     * Each data pair becomes a string extra of a RECEIVE intent, the form in which handleIntent
     * receives a message.
     */
    private fun push(vararg data: Pair<String, String>) =
        Intent("com.google.android.c2dm.intent.RECEIVE").apply { data.forEach { (key, value) -> putExtra(key, value) } }

    @Test
    fun aStreamPushIsLeftToStreamAndABrazePushGoesToBraze() {
        // This push carries both the stream.chat sender and the _ab flag. The expected log shows
        // the Stream check taking it before the Braze check.
        service.handleIntent(push("sender" to "stream.chat", "type" to "message.new", "_ab" to "true"))
        service.handleIntent(push("_ab" to "true", "t" to "Your quote", "a" to "A trade replied"))
        assertEquals(listOf("onMessageReceived: was Stream", "onMessageReceived: was Braze"), logged)
    }

    @Test
    fun aPushOfNeitherIsOnlyLogged() {
        // Neither the stream.chat sender nor _ab is present. Exactly one log line, starting with
        // "was not Stream", is expected.
        service.handleIntent(push("title" to "hello"))
        assertEquals(1, logged.size)
        assertEquals(true, logged[0].startsWith("onMessageReceived: was not Stream"))
    }

    @Test
    fun aNewTokenIsRegisteredWithBraze() {
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1"))
        val braze = Braze.getInstance(ApplicationProvider.getApplicationContext())
        var token: String? = null
        // Polls up to 50 times at 100 ms, about five seconds, since the token need not be
        // registered by the time handleIntent returns.
        for (i in 0 until 50) {
            token = braze.registeredPushToken
            if (token != null) break
            Thread.sleep(100)
        }
        assertEquals("fcm-token-1", token)
    }
}
