/*
 * Takes string messages from page JavaScript, decodes them as JSON WebScriptRequests and
 * dispatches on the method name. "updateToken" fires the token callback, and "close" fires the
 * close callback with a parsed flag. Other methods and undecodable input are only logged.
 * Callbacks run on the WebView's bridge thread, not the main thread.
 */
package webbridge

import android.webkit.JavascriptInterface
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import webscript.WebScriptRequest
import webview.JsBridge

class ScriptBridge(
    private val updateTokenRequested: () -> Unit,
    private val onClose: (Boolean) -> Unit,
) : JsBridge {

    @JavascriptInterface
    fun postMessage(message: String) {
        runCatching {
            Json.decodeFromString(WebScriptRequest.serializer(), message)
        }.onSuccess { decodedMessage ->
            when (decodedMessage.method) {
                "updateToken" -> {
                    updateTokenRequested()
                }

                "close" -> {
                    // A missing "checkSuccess" parameter counts as false
                    val paramId = (decodedMessage.params["checkSuccess"]).toString()
                    // String.toBoolean is true only for "true" in any letter case, so "TRUE" gives
                    // true and "1" gives false.
                    val success = paramId.toBoolean()
                    onClose(success)
                }

                else -> {
                    ErrorLogger.instance.e("Unknown method: ${decodedMessage.method}")
                }
            }
        }.onFailure {
            ErrorLogger.instance.e("Failed to parse message as either WebScriptRequest")
        }
    }
}
