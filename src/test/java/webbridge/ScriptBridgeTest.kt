package webbridge

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * What the job payment page posts to the app's script bridge: a token request, a close with its
 * outcome (false unless the page says true), and messages the bridge does not act on.
 */
class ScriptBridgeTest {

    private val calls = mutableListOf<String>()
    private val bridge = ScriptBridge(updateTokenRequested = { calls += "token" }, onClose = { calls += "close $it" })

    @Test
    fun theTokenRequestAndCloseCarryTheirOutcome() {
        bridge.postMessage("""{"method":"updateToken"}""")
        bridge.postMessage("""{"method":"close","params":{"checkSuccess":true}}""")
        bridge.postMessage("""{"method":"close","params":{"checkSuccess":false}}""")
        // A close that does not say how it went is not a success.
        bridge.postMessage("""{"method":"close","params":{}}""")
        assertEquals(listOf("token", "close true", "close false", "close false"), calls)
    }

    @Test
    fun unknownMethodsAndUnreadableMessagesAreOnlyLogged() {
        bridge.postMessage("""{"method":"resize","params":{"height":300}}""")
        bridge.postMessage("""{"params":{"checkSuccess":true}}""")
        bridge.postMessage("close")
        assertEquals(emptyList<String>(), calls)
    }
}
