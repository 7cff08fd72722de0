package config

import com.ralravan.consumer.core.common.config.Env

/**
 * The app's settings: the base URLs of its backend services, the hosts of its website and deep
 * links, and the keys of the SDKs it starts. DefaultConfigProvider reads them.
 */
interface ConfigProvider {
    val environment: Env
    val appVersion: String
    val isLoggingEnabled: Boolean
    val consumerAssistantUrl: String
    val apiKey: String
    val clientId: String
    val clientSecret: String

    fun isDebug(): Boolean
    fun isInternalBuild(): Boolean

    fun apiBaseUrl(): String
    fun cmsBaseUrl(): String
    fun searchBaseUrl(): String
    fun staticBaseUrl(): String
    fun openIdClientBaseUrl(): String

    /** The OpenID redirect base, without a trailing slash. */
    fun baseUrl(): String
    /** The redirect base the code exchange names (ExchangeAuthCode): the same base. */
    fun getRedirectBaseUrl(): String = baseUrl()
    fun websiteHost(): String
    fun webHost(): String
    fun getWebBaseUrl(): String
    fun appScheme(): String
    fun shareUrl(): String
    fun getShareUrl(): String

    fun brazeApiKey(): String
    fun brazeEndpoint(): String
    fun datadogService(): String
    fun datadogClientToken(): String
    fun datadogApplicationId(): String
    fun firehoseStreamName(): String

    /** The OpenID client id stored over the fetched one (ResolveOpenIdClientId); null: none. */
    fun getStoredOpenIdClientId(): String? = null
    fun setStoredOpenIdClientId(clientId: String?) {}
    /** The build's own client id, used when none can be fetched. */
    fun getFallbackOpenIdClientId(): String = clientId
}
