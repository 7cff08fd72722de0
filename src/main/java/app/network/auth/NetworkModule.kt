/*
 * Sets up the HTTP stack through Dagger. Shared Json settings, a disk cache and
 * ConnectivityManager feed buildOkHttpClient, which yields an unqualified client and an
 * "authenticated" client that also has TokenRefreshInterceptor. Each client backs its own
 * Retrofit.Builder with a kotlinx-serialization converter. Every service provider picks one
 * builder, sets a base URL from ConfigProvider and creates its Retrofit interface.
 * AnalyticsService additionally derives a client from the authenticated one to add a header.
 */
package app.network.auth

import android.content.Context
import android.net.ConnectivityManager
import app.auth.openid.CrashReportingInterceptor
import app.auth.openid.NetworkCheckInterceptor
import app.auth.openid.TokenRefreshInterceptor
import app.auth.openid.UserAgentInterceptor
import app.config.ConfigProvider
import app.errors2.ErrorListener
import app.media.MediaApiService
import app.network.backoff.BackoffStrategy
import app.network.retry.RetryInterceptor
import app.network.timeout.TimeoutInterceptor
import app.result.NetworkErrorMapper
import com.ralravan.consumer.datasource.networkapi.service.AnalyticsService
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.CMSApiService
import com.ralravan.consumer.datasource.networkapi.service.CoreMDPAdServerApiService
import com.ralravan.consumer.datasource.networkapi.service.CoreMatchingApiService
import com.ralravan.consumer.datasource.networkapi.service.MediaApiServiceImpl
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.datasource.networkapi.service.OpenIdClientApiService
import com.ralravan.consumer.datasource.networkapi.service.SearchApiService
import com.ralravan.consumer.datasource.networkapi.service.StaticApiService
import com.ralravan.consumer.datasource.networkapi.service.internal.MediaApiServiceInternal
import consumer.search.ErrorParser
import dagger.Binds
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory

abstract class NetworkModule {

    @Binds
    abstract fun bindTokenStore(errorParser: ErrorParser): NetworkErrorMapper

    /**
     * Callers depend on MediaApiService while Dagger constructs MediaApiServiceImpl for them.
     */
    @Binds
    abstract fun bindMediaApi(mediaApiServiceImpl: MediaApiServiceImpl): MediaApiService

    companion object NetworkProviders {

        /**
         * Both converter factories use this as the Content-Type of the request bodies they
         * serialize.
         */
        private val JSON_MEDIA_TYPE = "application/json".toMediaType()

        @Provides
        fun provideJson(): Json = Json {
            // Extra fields in responses are skipped instead of failing decoding.
            ignoreUnknownKeys = true
            // Accepts loosely formed JSON such as unquoted strings.
            isLenient = true
            // A null for a non-null property, or an unknown enum value, falls back to the
            // property's default where one exists.
            coerceInputValues = true
            // Properties still at their defaults are written into request bodies rather than
            // omitted.
            encodeDefaults = true
        }

        @Provides
        fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager {
            return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }

        @Provides
        fun provideHttpCache(@ApplicationContext context: Context): Cache {
            // Capped at 50 × 1024 × 1024 = 52,428,800 bytes in an http_cache folder under the app
            // cache directory; OkHttp evicts entries past that size.
            return Cache(
                directory = File(context.cacheDir, "http_cache"),
                maxSize = 50L * 1024L * 1024L // 50 MiB
            )
        }

        /**
         * A null tokenInterceptor yields the unauthenticated client; otherwise the token
         * interceptor sits after retry and before logging.
         */
        private fun buildOkHttpClient(
            configProvider: ConfigProvider,
            tokenInterceptor: TokenRefreshInterceptor?,
            crashManager: ErrorListener,
            connectivityManager: ConnectivityManager,
            httpCache: Cache,
            userAgentInterceptor: UserAgentInterceptor,
        ): OkHttpClient {
            // Application interceptors see requests in the order added and responses in reverse,
            // with crash reporting nearest the network. TimeoutInterceptor is a network
            // interceptor behind the cache, so it runs only for requests that reach the network,
            // not for responses served wholly from cache.
            return OkHttpClient.Builder()
                .cache(httpCache)
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(NetworkCheckInterceptor(connectivityManager))
                .addInterceptor(RetryInterceptor(backoffStrategy = BackoffStrategy(20F)))
                .addNetworkInterceptor(TimeoutInterceptor(backoffStrategy = BackoffStrategy(20F)))
                .apply { if (tokenInterceptor != null) addInterceptor(tokenInterceptor) }
                .addInterceptor(HttpLoggingInterceptor().apply {
                    // isDebug() is read once when the client is built; BODY logs headers and
                    // bodies, NONE logs nothing.
                    level = if (configProvider.isDebug()) {
                        HttpLoggingInterceptor.Level.BODY
                    } else {
                        HttpLoggingInterceptor.Level.NONE
                    }
                })
                .addInterceptor(CrashReportingInterceptor(crashManager))
                .callTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()
        }

        /**
         * Client without token handling; it backs the unqualified Retrofit.Builder used by the
         * CMS, OpenId, OpenId client and static services.
         */
        @Provides
        fun provideOkHttpClient(
            configProvider: ConfigProvider,
            crashManager: ErrorListener,
            connectivityManager: ConnectivityManager,
            httpCache: Cache,
            userAgentInterceptor: UserAgentInterceptor,
        ): OkHttpClient {
            return buildOkHttpClient(
                configProvider,
                null,
                crashManager,
                connectivityManager,
                httpCache,
                userAgentInterceptor
            )
        }

        /**
         * The qualifier separates this client from the unqualified one; both come from
         * buildOkHttpClient and differ only in TokenRefreshInterceptor.
         */
        @Provides
        @Named("authenticated")
        fun provideAuthenticatedOkHttpClient(
            configProvider: ConfigProvider,
            tokenInterceptor: TokenRefreshInterceptor,
            crashManager: ErrorListener,
            connectivityManager: ConnectivityManager,
            httpCache: Cache,
            userAgentInterceptor: UserAgentInterceptor,
        ): OkHttpClient {
            return buildOkHttpClient(
                configProvider,
                tokenInterceptor,
                crashManager,
                connectivityManager,
                httpCache,
                userAgentInterceptor
            )
        }

        /**
         * Unscoped, so each injection gets a fresh builder and one provider's baseUrl or client
         * does not carry into another. build() throws unless baseUrl is set, which every service
         * provider does.
         */
        @Provides
        fun provideRetrofitBuilder(okHttpClient: OkHttpClient, json: Json): Retrofit.Builder {
            return Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(
                    KotlinSerializationConverterFactory.create(
                        json,
                        JSON_MEDIA_TYPE
                    )
                )
        }

        /**
         * Same converter setup as the plain builder, but every request runs through the
         * authenticated client.
         */
        @Provides
        @Named("authenticated")
        fun provideRetrofitBuilderAlt(
            @Named("authenticated") okHttpClient: OkHttpClient,
            json: Json,
        ): Retrofit.Builder {
            return Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(
                    KotlinSerializationConverterFactory.create(
                        json,
                        JSON_MEDIA_TYPE
                    )
                )
        }

        @Provides
        fun provideAnalyticsService(
            configProvider: ConfigProvider,
            @Named("authenticated") okHttpClient: OkHttpClient,
            @Named("authenticated") retrofitBuilder: Retrofit.Builder,
        ): AnalyticsService {
            // newBuilder shares the connection pool and cache with the base client.
            // HeaderInterceptor goes after all the base client's interceptors; kind 0 adds the
            // x-api-key header.
            val client = okHttpClient.newBuilder()
                .addInterceptor(HeaderInterceptor(configProvider, 0))
                .build()

            // .client(client) replaces the authenticated client already on the builder, so only
            // AnalyticsService requests get the extra header.
            return retrofitBuilder
                .client(client)
                .baseUrl(configProvider.apiBaseUrl())
                .build()
                .create(AnalyticsService::class.java)
        }

        @Provides
        fun provideBffApiService(
            configProvider: ConfigProvider,
            @Named("authenticated") retrofitBuilder: Retrofit.Builder,
        ): BFFApiService {
            // Retrofit's baseUrl throws IllegalArgumentException when the URL path does not end
            // with a slash.
            return retrofitBuilder
                .baseUrl(configProvider.apiBaseUrl())
                .build()
                .create(BFFApiService::class.java)
        }

        /**
         * Uses the unqualified builder, so CMS requests carry no token handling.
         */
        @Provides
        fun provideCmsApiService(
            configProvider: ConfigProvider,
            retrofitBuilder: Retrofit.Builder,
        ): CMSApiService {
            return retrofitBuilder
                .baseUrl(configProvider.cmsBaseUrl())
                .build()
                .create(CMSApiService::class.java)
        }

        @Provides
        fun provideCoreMdpAdServerApiService(
            configProvider: ConfigProvider,
            @Named("authenticated") retrofitBuilder: Retrofit.Builder,
        ): CoreMDPAdServerApiService {
            return retrofitBuilder
                .baseUrl(configProvider.apiBaseUrl())
                .build()
                .create(CoreMDPAdServerApiService::class.java)
        }

        @Provides
        fun provideCoreMatchingApiService(
            configProvider: ConfigProvider,
            @Named("authenticated") retrofitBuilder: Retrofit.Builder,
        ): CoreMatchingApiService {
            return retrofitBuilder
                .baseUrl(configProvider.apiBaseUrl())
                .build()
                .create(CoreMatchingApiService::class.java)
        }

        @Provides
        fun provideMediaApiServiceInternal(
            configProvider: ConfigProvider,
            @Named("authenticated") retrofitBuilder: Retrofit.Builder,
        ): MediaApiServiceInternal {
            return retrofitBuilder
                .baseUrl(configProvider.apiBaseUrl())
                .build()
                .create(MediaApiServiceInternal::class.java)
        }

        /**
         * Same apiBaseUrl as the authenticated services, but through the client without
         * TokenRefreshInterceptor.
         */
        @Provides
        fun provideOpenIdApiService(
            configProvider: ConfigProvider,
            retrofitBuilder: Retrofit.Builder,
        ): OpenIdApiService {
            return retrofitBuilder
                .baseUrl(configProvider.apiBaseUrl())
                .build()
                .create(OpenIdApiService::class.java)
        }

        /**
         * The only service on openIdClientBaseUrl, also without token handling.
         */
        @Provides
        fun provideOpenIdClientApiService(
            configProvider: ConfigProvider,
            retrofitBuilder: Retrofit.Builder,
        ): OpenIdClientApiService {
            return retrofitBuilder
                .baseUrl(configProvider.openIdClientBaseUrl())
                .build()
                .create(OpenIdClientApiService::class.java)
        }

        /**
         * Authenticated, but on its own searchBaseUrl.
         */
        @Provides
        fun provideSearchApiService(
            configProvider: ConfigProvider,
            @Named("authenticated") retrofitBuilder: Retrofit.Builder,
        ): SearchApiService {
            return retrofitBuilder
                .baseUrl(configProvider.searchBaseUrl())
                .build()
                .create(SearchApiService::class.java)
        }

        @Provides
        fun provideStaticApiService(
            configProvider: ConfigProvider,
            retrofitBuilder: Retrofit.Builder,
        ): StaticApiService {
            return retrofitBuilder
                .baseUrl(configProvider.staticBaseUrl())
                .build()
                .create(StaticApiService::class.java)
        }
    }
}
