package app.http.plugins

import app.logging.ErrorLogMessage
import coroutines.ErrorSource
import net.rentarex.ErrorReport
import net.rentarex.RequestContext
import net.response.ResponsePayload
import net.retry.RetryContext

/**
 * Proceeds with the pipeline; on failure [handler] gets the call's request and the cause,
 * and any error it returns is rethrown.
 */
fun receiveErrorInterceptor(
    handler: suspend (RequestContext, Throwable) -> Throwable?,
): suspend RetryContext<ResponsePayload, ErrorSource>.(ResponsePayload) -> Unit = {
    try {
        // Any failure further down the pipeline lands in the catch below, including one thrown
        // while reading the response.
        proceed()
    } catch (cause: Throwable) {
        val error = handler(context.request, cause)
        // A null result swallows the failure, and the interceptor then returns normally.
        if (error != null) throw error
    }
}

/**
 * Proceeds with the pipeline; on failure [handler] gets the wrapped report and the cause,
 * and any error it returns is rethrown.
 */
fun requestErrorInterceptor(
    handler: suspend (ErrorLogMessage, Throwable) -> Throwable?,
): suspend RetryContext<Any, ErrorReport>.(Any) -> Unit = {
    try {
        proceed()
    } catch (cause: Throwable) {
        // Unlike the receive variant, the handler gets the whole context wrapped in
        // ErrorLogMessage, not just the request.
        val error = handler(ErrorLogMessage(context), cause)
        if (error != null) throw error
    }
}

/** Hands the pipeline context and a way to continue the pipeline to [handler]. */
fun requestSetupInterceptor(
    handler: suspend (Any, suspend () -> Unit) -> Unit,
): suspend RetryContext<Any, Any>.(Any) -> Unit = {
    handler(context, ::proceed)
}
