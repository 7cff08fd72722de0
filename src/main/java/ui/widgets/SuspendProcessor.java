/*
 * Contract for a suspending step that takes an image loader holder and a request context. It also
 * holds a default field that resolves to the shared ProcessorImpl instance.
 */
package ui.widgets;

import app.coroutines.tasks.RequestContext;
import kotlin.coroutines.Continuation;
import image.loader.ImageLoaderHolder;

public interface SuspendProcessor {

    ProcessorImpl defaultProcessor = createDefaultProcessor();

    static ProcessorImpl createDefaultProcessor() {
        // This unused read forces ErrorCodeConstants to initialise before the shared instance is
        // returned.
        int zero = ErrorCodeConstants.ZERO;
        return ProcessorImpl.INSTANCE;
    }

    Object process(ImageLoaderHolder source, RequestContext target, Continuation callback);
}
