package app.auth.token

class CachedTokenProvider(
    private val tokenProvider: TokenProvider
) : TokenProvider {

    @Volatile
    private var cachedToken: String? = ""

    /**
     * Callers that waited on the lock while another refreshed reuse that non-null result instead
     * of fetching again; a null result is never reused, so the next call fetches.
     */
    override fun getToken(): String? {
        val old = cachedToken

        return synchronized(this) {
            val new = cachedToken
            // Another caller refreshed the token while this one waited for the lock.
            if (new != old && new != null) {
                new
            } else {
                val result = tokenProvider.getToken()
                cachedToken = result
                result
            }
        }
    }
}
