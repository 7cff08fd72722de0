package defaultconfig

import android.content.Context
import com.ralravan.consumer.core.common.config.Env
import config.ConfigProvider

/**
 * Reads the app's settings from system properties named "consumer.<setting>", which the start
 * command and the tests set. "consumer.backend" is the root URL of the backend (by default the
 * backend stand-in on port 8080); every service's base URL lies under it unless its own setting
 * ("consumer.apiBaseUrl", "consumer.cmsBaseUrl", ...) names another.
 */
class DefaultConfigProvider(private val context: Context) : ConfigProvider {

    private fun setting(name: String, default: String = ""): String =
        System.getProperty("consumer.$name") ?: default

    private fun backend(): String =
        System.getProperty("consumer.backend")?.trimEnd('/') ?: DEFAULT_BACKEND

    private companion object {
        // The backend stand-in started alone listens here (README, "Stand-ins").
        const val DEFAULT_BACKEND = "http://127.0.0.1:8080"

        @Volatile var storedOpenIdClientId: String? = null
    }

    private fun serviceUrl(name: String, path: String): String =
        setting(name).ifEmpty { backend() + path }

    override val environment: Env
        get() = Env.valueOf(setting("environment", Env.STAGING.name))
    override val appVersion: String
        get() = setting("appVersion")
    override val isLoggingEnabled: Boolean
        get() = setting("logging").toBoolean()
    override val consumerAssistantUrl: String
        get() = serviceUrl("consumerAssistantUrl", "/")
    override val apiKey: String
        get() = setting("apiKey")
    override val clientId: String
        get() = setting("clientId")
    override val clientSecret: String
        get() = setting("clientSecret")

    override fun isDebug(): Boolean = setting("debug").toBoolean()
    override fun isInternalBuild(): Boolean = setting("internalBuild").toBoolean()

    override fun apiBaseUrl(): String = serviceUrl("apiBaseUrl", "/")
    override fun cmsBaseUrl(): String = serviceUrl("cmsBaseUrl", "/cms/")
    override fun searchBaseUrl(): String = serviceUrl("searchBaseUrl", "/search/")
    override fun staticBaseUrl(): String = serviceUrl("staticBaseUrl", "/static/")
    override fun openIdClientBaseUrl(): String = serviceUrl("openIdClientBaseUrl", "/openid-client/")

    // The client id the OpenID client service handed out, kept for the life of the process on the
    // class, as ConfigModule gives every injection a new DefaultConfigProvider.
    override fun getStoredOpenIdClientId(): String? = storedOpenIdClientId
    override fun setStoredOpenIdClientId(clientId: String?) {
        storedOpenIdClientId = clientId
    }

    override fun baseUrl(): String = appScheme() + "://" + context.packageName
    override fun websiteHost(): String = setting("websiteHost")
    override fun webHost(): String = websiteHost()
    override fun getWebBaseUrl(): String = "https://" + websiteHost()
    override fun appScheme(): String = setting("appScheme", context.packageName)
    override fun shareUrl(): String = getWebBaseUrl() + "/"
    override fun getShareUrl(): String = shareUrl()

    override fun brazeApiKey(): String = setting("brazeApiKey")
    override fun brazeEndpoint(): String = setting("brazeEndpoint")
    override fun datadogService(): String = setting("datadogService")
    override fun datadogClientToken(): String = setting("datadogClientToken")
    override fun datadogApplicationId(): String = setting("datadogApplicationId")
    override fun firehoseStreamName(): String = setting("firehoseStreamName")
}
