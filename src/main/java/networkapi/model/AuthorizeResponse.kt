package networkapi.model

/**
 * The OpenID token endpoint's answer.
 */
typealias AuthorizeResponse = TokenResponse
