/*
 * Builds the OkHttp engine factory once, when the object is first used. It wraps an
 * OkHttpEngineContainer in a one-element list, takes the first container, casts it and reads its
 * factory. A failure while building the container is rethrown as ServiceConfigurationError, and a
 * null result ends in IllegalStateException from error.
 */
package client.plugins

import app.network.OkHttpMarker
import io.ktor.client.engine.okhttp.OkHttpEngineContainer
import java.util.ServiceConfigurationError

object HttpEngineLoader {
    val engineFactory: OkHttpMarker<*>

    init {
        val iterator = try {
            arrayOf<EngineContainer>(OkHttpEngineContainer()).asList().iterator()
        } catch (cause: Throwable) {
            throw ServiceConfigurationError(cause.message, cause)
        }

        // Uses the first available engine container.
        val container = iterator.asSequence().firstOrNull()
        engineFactory = (container as OkHttpEngineContainer?)?.factory ?: error(
            "Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html"
        )
    }
}
