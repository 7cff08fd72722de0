/*
 * Supplies Dagger bindings for networking. PhoneVerificationRepository is bound as PhoneVerifier,
 * and the Twilio Verify Retrofit service is built on the OkHttpClient provided here. OkHttp runs
 * application interceptors in the order they are added. So the connectivity check runs first,
 * crash reporting wraps the rest, and logging sees each request before HeaderInterceptor runs.
 */
package app.network.di

import android.net.ConnectivityManager
import app.auth.openid.CrashReportingInterceptor
import app.auth.openid.NetworkCheckInterceptor
import app.network.auth.HeaderInterceptor
import app.network2.PhoneVerificationRepository
import app.network2.PhoneVerifier
import com.ralravan.consumer.repository.phoneverification.service.TwilioVerifyApiService
import config.ConfigProvider
import app.errors2.ErrorListener
import dagger.Binds
import dagger.Provides
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit

abstract class NetworkModule {

    @Binds
    abstract fun bindPhoneVerifier(pvr: PhoneVerificationRepository): PhoneVerifier

    companion object NetworkProviders {
        private const val TWILIO_VERIFY_URL = "https://verify.twilio.com/"

        @Provides
        fun provideHttpClient(
            configProvider: ConfigProvider,
            connectivityManager: ConnectivityManager,
            crashManager: ErrorListener
        ): OkHttpClient {
            val loggingInterceptor = HttpLoggingInterceptor().apply {
                // Full request and response bodies are logged only when config enables logging;
                // otherwise nothing is logged.
                level = if (configProvider.isLoggingEnabled) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
            }

            return OkHttpClient.Builder()
                .addInterceptor(NetworkCheckInterceptor(connectivityManager))
                .addInterceptor(CrashReportingInterceptor(crashManager))
                .addInterceptor(loggingInterceptor)
                .addInterceptor(HeaderInterceptor(configProvider, 1))
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .callTimeout(30L, TimeUnit.SECONDS)
                .build()
        }

        @Provides
        fun provideTwilioVerifyApi(okHttpClient: OkHttpClient, json: Json): TwilioVerifyApiService {
            // Requests and responses go through kotlinx serialization with the injected Json
            // settings.
            val contentType = "application/json".toMediaType()
            val jsonConverterFactory = json.asConverterFactory(contentType)

            return Retrofit.Builder()
                .baseUrl(TWILIO_VERIFY_URL)
                .client(okHttpClient)
                .addConverterFactory(jsonConverterFactory)
                .build()
                .create(TwilioVerifyApiService::class.java)
        }
    }
}
