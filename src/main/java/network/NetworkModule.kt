/*
 * Turns the app Context and config into networking objects through plain factory functions: a disk
 * cache and the connectivity service, one Json setup with its converter factory, and OkHttp
 * clients that differ only in whether a token interceptor joins the chain. Each Retrofit builder
 * pairs a client with the converter factory. Each service function then sets a base URL from
 * ConfigProvider on the builder it is given, builds it and creates the service interface. Callers
 * must therefore make the cache, ConnectivityManager and interceptors before the clients, the
 * clients before the builders, and the builders before the services.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import app.auth.openid.CrashReportingInterceptor
import app.auth.openid.NetworkCheckInterceptor
import app.auth.openid.UserAgentInterceptor
import app.errors2.ErrorListener
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.CMSApiService
import com.ralravan.consumer.datasource.networkapi.service.CoreMDPAdServerApiService
import com.ralravan.consumer.datasource.networkapi.service.CoreMatchingApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdClientApiService
import com.ralravan.consumer.datasource.networkapi.service.SearchApiService
import com.ralravan.consumer.datasource.networkapi.service.StaticApiService
import com.ralravan.consumer.datasource.networkapi.service.internal.MediaApiServiceInternal
import config.ConfigProvider
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The network providers that SwitchingProvider calls: two OkHttp clients (plain, and authenticated
 * with the token refresh interceptor), a Retrofit builder on each, and the Retrofit services; the
 * Json is also handed to app.network.di.NetworkModule's Verify service. The
 * clients, Json and services are those of app/network/auth/NetworkModule.kt, without its retry and
 * timeout interceptors.
 */
abstract class NetworkModule {

    companion object {

        /**
         * Parsed once and shared; the converter factory labels the request bodies it writes with
         * this type.
         */
        private val JSON_MEDIA_TYPE = "application/json".toMediaType()

        /**
         * The result is cast to a non-null type, so a missing service throws here rather than
         * handing null to NetworkCheckInterceptor.
         */
        fun provideConnectivityManager(context: Context): ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        /**
         * Responses are cached under http_cache in the app's cache directory, capped at 50 × 1024
         * × 1024 = 52,428,800 bytes; past that, OkHttp evicts the least recently used entries.
         */
        fun provideCache(context: Context): Cache =
            Cache(File(context.cacheDir, "http_cache"), 50L * 1024L * 1024L)

        /**
         * Each call builds a new Json with the same settings, so every caller decodes alike.
         */
        fun provideJson(): Json = Json {
            // Response fields that the model lacks are skipped instead of failing the decode.
            ignoreUnknownKeys = true
            // Accepts input that strict JSON refuses, such as unquoted strings.
            isLenient = true
            // A null for a non-null property with a default, or an unknown enum value, takes the
            // default instead of throwing.
            coerceInputValues = true
            // Properties left at their defaults are still written into request bodies, so the
            // server receives every field.
            encodeDefaults = true
        }

        /**
         * Builds its own Json through provideJson rather than taking one in, so the converter
         * always follows provideJson's settings.
         */
        fun provideConverterFactory(): Converter.Factory = provideJson().asConverterFactory(JSON_MEDIA_TYPE)

        /**
         * OkHttp runs application interceptors in the order they are added: user agent,
         * connectivity check, token (if any), logging, then crash reporting. Logging therefore
         * sees the headers that the earlier ones added.
         */
        private fun buildHttpClient(
            configProvider: ConfigProvider,
            tokenInterceptor: Interceptor?,
            errorListener: ErrorListener,
            connectivityManager: ConnectivityManager,
            cache: Cache,
            userAgentInterceptor: UserAgentInterceptor,
        ): OkHttpClient = OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(NetworkCheckInterceptor(connectivityManager))
            .apply { if (tokenInterceptor != null) addInterceptor(tokenInterceptor) }
            .addInterceptor(HttpLoggingInterceptor().apply {
                // Full request and response bodies are logged only when ConfigProvider reports a
                // debug build; otherwise nothing is logged.
                level = if (configProvider.isDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            })
            .addInterceptor(CrashReportingInterceptor(errorListener))
            .callTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        /**
         * Passing null for the token makes the apply step add nothing, so these calls carry no
         * token.
         */
        fun provideHttpClient(
            configProvider: ConfigProvider,
            errorListener: ErrorListener,
            connectivityManager: ConnectivityManager,
            cache: Cache,
            userAgentInterceptor: UserAgentInterceptor,
        ): OkHttpClient = buildHttpClient(configProvider, null, errorListener, connectivityManager, cache, userAgentInterceptor)

        /**
         * Same chain as the plain client, with the token interceptor placed between the
         * connectivity check and logging.
         */
        fun provideAuthenticatedHttpClient(
            configProvider: ConfigProvider,
            tokenInterceptor: Interceptor,
            errorListener: ErrorListener,
            connectivityManager: ConnectivityManager,
            cache: Cache,
            userAgentInterceptor: UserAgentInterceptor,
        ): OkHttpClient = buildHttpClient(configProvider, tokenInterceptor, errorListener, connectivityManager, cache, userAgentInterceptor)

        /**
         * Identical in body to the authenticated variant; only the client handed in decides
         * whether the services built on it send the token.
         */
        fun provideRetrofitBuilder(httpClient: OkHttpClient, converterFactory: Converter.Factory): Retrofit.Builder =
            Retrofit.Builder().client(httpClient).addConverterFactory(converterFactory)

        fun provideAuthenticatedRetrofitBuilder(httpClient: OkHttpClient, converterFactory: Converter.Factory): Retrofit.Builder =
            Retrofit.Builder().client(httpClient).addConverterFactory(converterFactory)

        /**
         * baseUrl changes the builder passed in, so a shared builder keeps whichever URL was set
         * last. build() runs right after, though, so this service gets apiBaseUrl.
         */
        fun provideOpenIdApiService(configProvider: ConfigProvider, retrofitBuilder: Retrofit.Builder): OpenIdApiService =
            retrofitBuilder.baseUrl(configProvider.apiBaseUrl()).build().create(OpenIdApiService::class.java)

        fun provideOpenIdClientApiService(configProvider: ConfigProvider, retrofitBuilder: Retrofit.Builder): OpenIdClientApiService =
            retrofitBuilder.baseUrl(configProvider.openIdClientBaseUrl()).build().create(OpenIdClientApiService::class.java)

        /**
         * Retrofit rejects a base URL whose path does not end in '/', so every ConfigProvider URL
         * used here must end that way.
         */
        fun provideBFFApiService(configProvider: ConfigProvider, retrofitBuilder: Retrofit.Builder): BFFApiService =
            retrofitBuilder.baseUrl(configProvider.apiBaseUrl()).build().create(BFFApiService::class.java)

        /**
         * CMS, search, static and OpenID client services each read their own host from
         * ConfigProvider; the rest share apiBaseUrl.
         */
        fun provideCMSApiService(configProvider: ConfigProvider, retrofitBuilder: Retrofit.Builder): CMSApiService =
            retrofitBuilder.baseUrl(configProvider.cmsBaseUrl()).build().create(CMSApiService::class.java)

        fun provideCoreMatchingApiService(configProvider: ConfigProvider, retrofitBuilder: Retrofit.Builder): CoreMatchingApiService =
            retrofitBuilder.baseUrl(configProvider.apiBaseUrl()).build().create(CoreMatchingApiService::class.java)

        fun provideCoreMDPAdServerApiService(configProvider: ConfigProvider, retrofitBuilder: Retrofit.Builder): CoreMDPAdServerApiService =
            retrofitBuilder.baseUrl(configProvider.apiBaseUrl()).build().create(CoreMDPAdServerApiService::class.java)

        fun provideMediaApiServiceInternal(configProvider: ConfigProvider, retrofitBuilder: Retrofit.Builder): MediaApiServiceInternal =
            retrofitBuilder.baseUrl(configProvider.apiBaseUrl()).build().create(MediaApiServiceInternal::class.java)

        fun provideSearchApiService(configProvider: ConfigProvider, retrofitBuilder: Retrofit.Builder): SearchApiService =
            retrofitBuilder.baseUrl(configProvider.searchBaseUrl()).build().create(SearchApiService::class.java)

        fun provideStaticApiService(configProvider: ConfigProvider, retrofitBuilder: Retrofit.Builder): StaticApiService =
            retrofitBuilder.baseUrl(configProvider.staticBaseUrl()).build().create(StaticApiService::class.java)
    }
}
