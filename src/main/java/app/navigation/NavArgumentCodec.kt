package app.navigation

import app.common.UrlCodec

/**
 * Encodes a route argument's JSON for the route string and decodes it back (UrlCodec's rules).
 */
object NavArgumentCodec {
    fun encode(value: String?): String = UrlCodec.encode(value)

    fun decode(value: String): String = UrlCodec.decodeSafely(value)

    // The name SearchFilterScreenRoute's argument types decode under.
    fun decodeSafely(value: String): String = decode(value)
}
