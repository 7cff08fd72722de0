/*
 * Returns the token fixed at construction on every getToken call.
 */
package app.auth.token

class StaticTokenProvider(
    private val token: String
) : TokenProvider {

    override fun getToken(): String = token
}
