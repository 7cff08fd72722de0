package networkapi.model

/**
 * The name OpenIdTokenRepository uses for the discovery document (OpenIdServiceConfig).
 */
typealias OpenIdConfiguration = OpenIdServiceConfig
