/*
 * Holds a volatile token string and an optional CachedTokenProvider, both publicly writable.
 */
package app.auth.token

class TokenStore : TokenSource {
    var cache: CachedTokenProvider? = null

    @Volatile
    var token: String = ""

    companion object
}
