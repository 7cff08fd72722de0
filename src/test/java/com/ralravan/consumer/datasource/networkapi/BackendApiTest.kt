/*
 * Starts a local BackendServer from stubs/backend/data.json before each test, points the
 * consumer.backend system property at it and builds a DefaultConfigProvider. The test then checks
 * which header HeaderInterceptor adds for each kind value. Settings travel as system properties,
 * so each one is cleared in @After or finally to keep later tests unaffected.
 */
package com.ralravan.consumer.datasource.networkapi

import android.content.ContextWrapper
import app.network.auth.HeaderInterceptor
import backend.BackendServer
import defaultconfig.DefaultConfigProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.io.File

/**
 * The app's request headers against the backend stand-in: HeaderInterceptor takes the API key or
 * the client credentials from the app's settings (DefaultConfigProvider reads consumer.*).
 */
class BackendApiTest {

    private lateinit var server: BackendServer
    private lateinit var config: DefaultConfigProvider

    @Before
    fun start() {
        server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        config = DefaultConfigProvider(ContextWrapper(null))
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("consumer.backend")
    }

    @Test
    fun headersCarryTheApiKeyOrTheClientCredentialsFromTheSettings() {
        System.setProperty("consumer.apiKey", "key-1")
        System.setProperty("consumer.clientId", "android")
        System.setProperty("consumer.clientSecret", "s3cret")
        try {
            // A fresh client is built per call. HeaderInterceptor runs first, then a second
            // interceptor records the named header from the request as it leaves, so the recorded
            // value is the one HeaderInterceptor set.
            fun sent(kind: Int, header: String): String? {
                var value: String? = null
                val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor(config, kind))
                    .addInterceptor { chain -> value = chain.request().header(header); chain.proceed(chain.request()) }.build()
                // The response is closed at once, because only the outgoing request matters here.
                client.newCall(Request.Builder().url(server.baseUrl + "consumer-public/trades/1001").build()).execute().close()
                return value
            }
            // Kind 0 is expected to send the API key as x-api-key. Kind 1 is expected to send an
            // Authorization header in Basic form instead.
            assertEquals("key-1", sent(0, "x-api-key"))
            assertEquals("Basic YW5kcm9pZDpzM2NyZXQ=", sent(1, "Authorization"))
        } finally {
            listOf("apiKey", "clientId", "clientSecret").forEach { System.clearProperty("consumer.$it") }
        }
    }
}
