package webscript

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A message a web page posts to the app's script bridge, as JSON: the method it asks for and its
 * named parameters ({"method":"close","params":{"checkSuccess":true}}). Parameters may be left out.
 */
@Serializable
data class WebScriptRequest(
    val method: String,
    val params: Map<String, JsonElement> = emptyMap(),
)
