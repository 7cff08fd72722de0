/*
 * Logs the throwables handed to handleException as errors under the StreamStatePlugin tag, using
 * StreamLogger's shared filter and sink.
 */
package app.state4;

import app.logging2.StreamLogger;

import app.review.ui2.ErrorLogging;
import app.review.ui2.ErrorLogMessage;

import coroutine.context.AbstractContextElement;
import coroutine.context.ContextBase;

import io.getstream.log.Priority;

public final class StreamStateExceptionHandler extends AbstractContextElement implements ErrorLogging {
    @Override // app.review.ui2.ErrorLogging
    public final void handleException(ContextBase coroutineContext, Throwable th) {
        StreamLogger.instance.getClass();
        // The filter is checked first so the message string, which embeds the throwable and the
        // whole context, is built only when ERROR is loggable for this tag. Otherwise the
        // exception is dropped without output.
        if (!StreamLogger.filter.isLoggable(Priority.ERROR, "StreamStatePlugin")) {
            return;
        }
        StreamLogger.sink.log(Priority.ERROR, "StreamStatePlugin", "[uncaughtCoroutineException] throwable: " + th + ", context: " + coroutineContext, th);
    }

    public StreamStateExceptionHandler(ErrorLogMessage errorLogMessage) {
        super(errorLogMessage);
    }
}
