/*
 * A coroutine context element, registered under the given exception key, whose handler returns
 * without acting on the error, so errors sent to it are neither rethrown nor passed on.
 */
package image.loader;

import app.review.ui2.ExceptionHandler;
import app.review.ui2.ExceptionKey;
import app.startup3.StartupOptions;
import coroutine.context.AbstractContextElement;
import coroutine.context.ContextBase;

public final class LoggingExceptionHandler extends AbstractContextElement implements ExceptionHandler {
    public LoggingExceptionHandler(ExceptionKey key, StartupOptions startupOptions) {
        super(key);
    }

    // Swallows the exception.
    @Override // app.review.ui2.ExceptionHandler
    public final void handleException(ContextBase context, Throwable error) {
    }
}
