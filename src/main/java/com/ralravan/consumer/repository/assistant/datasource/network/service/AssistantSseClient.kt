/*
 * Runs one assistant server-sent-events request at a time. startSession serialises the body, posts
 * it through an OkHttp call enqueued on an AssistantSseSession that passes events to the injected
 * handler, and starts a foreground service. close cancels that call, clears the session and stops
 * the service. The handler can trigger close through the callback set in init. The session field
 * is the only shared state, and starting a new session closes any existing one first.
 */
package com.ralravan.consumer.repository.assistant.datasource.network.service

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.trade.api.SendMessageRequestV2
import app.trade.api.TradeApi
import app.assistant4.AssistantSseEventHandler
import app.auth.openid.TokenRefreshInterceptor
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import okhttp3.ConnectionPool
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import sse.AssistantSseSession
import java.util.concurrent.TimeUnit

class AssistantSseClient(
    @ApplicationContext private val context: Context,
    private val tokenInterceptor: TokenRefreshInterceptor,
    private val eventHandler: AssistantSseEventHandler,
    private val json: Json,
) {
    /**
     * Non-null only between startSession and close. It keeps the call so that close can cancel it.
     */
    private var session: AssistantSseSession? = null

    init {
        // Lets the event handler end the session itself, running the same cleanup as an outside
        // call to close.
        eventHandler.onCloseCallback = { close() }
    }

    fun close() {
        try {
            session?.let {
                // Set before cancel, so any callback that the cancellation triggers already sees
                // the session as closed.
                it.closed = true
                it.call?.cancel()
            }
        } catch (e: Exception) {
            ErrorLogger.logger.error("Error while closing Assistant SSE connection", e)
        } finally {
            session = null
            stopForegroundService()
        }
    }

    fun startSession(url: String, body: SendMessageRequestV2) {
        if (session != null) {
            ErrorLogger.logger.warn("Assistant SSE session already ongoing")
            close()
        }

        val requestJsonBody = json.encodeToString(TradeApi.Companion.serializer(), body)
        ErrorLogger.logger.debug("Assistant SSE with request body: $requestJsonBody")

        val mediaType = "application/json".toMediaType()
        val requestBody: RequestBody = requestJsonBody.toRequestBody(mediaType)

        // A new client is built for each session. If no bytes arrive for 55 seconds, the read
        // timeout fails the stream. The token interceptor runs on the request.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(55, TimeUnit.SECONDS)
            .addInterceptor(tokenInterceptor)
            .connectionPool(ConnectionPool(5, 120, TimeUnit.SECONDS))
            .retryOnConnectionFailure(true)
            .build()

        val request = Request.Builder()
            .url(url)
            .method("POST", requestBody)
            .header("Content-Type", "application/json")
            .header("Accept", "text/event-stream")
            .header("Cache-Control", "no-cache")
            .build()
            .let { req ->
                if (req.header("Accept") == null) {
                    req.newBuilder().addHeader("Accept", "text/event-stream").build()
                } else {
                    req
                }
            }

        val newSession = AssistantSseSession(request, eventHandler)
        // enqueue returns at once. The session then gets the response and its events on OkHttp's
        // worker threads.
        newSession.call = client.newCall(newSession.request).also { call -> call.enqueue(newSession) }

        session = newSession

        // If the service fails to start, the error is only logged and the stream still runs.
        try {
            // Start foreground service to keep connection alive
            ContextCompat.startForegroundService(
                context,
                Intent(context, AssistantSseForegroundService::class.java),
            )
            ErrorLogger.logger.info("Started foreground service for SSE connection")
        } catch (e: Exception) {
            ErrorLogger.logger.error("Failed to start foreground service", e)
        }

        ErrorLogger.logger.debug("Starting Assistant SSE session")
    }

    /**
     * close calls this as well, so the service stops whenever a session ends.
     */
    fun stopForegroundService() {
        try {
            context.stopService(Intent(context, AssistantSseForegroundService::class.java))
            ErrorLogger.logger.info("Stopped foreground service for SSE connection")
        } catch (e: Exception) {
            ErrorLogger.logger.error("Failed to stop foreground service", e)
        }
    }
}
