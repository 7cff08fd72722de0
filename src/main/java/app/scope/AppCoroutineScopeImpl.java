/*
 * Builds one coroutine context when the object is constructed and serves it as this scope's
 * context from then on. The context chains ChatDefaults.defaultLevel, an empty job request and a
 * new AsyncTaskContext, then wraps the result with ensureJobContext.
 */
package app.scope;

import app.async.tasks.AsyncTaskContext;
import app.chat.compose3.JobBuilders;
import app.chat.ui2.UiHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import chat.localstore.ChatDefaults;
import contexts.ComposeUtilKt;
import coroutine.context.ContextBase;
import wp0.Scheduler;

public final class AppCoroutineScopeImpl implements AppCoroutineScope, CoroutineScope {
    public final Scheduler scope;
    public AppCoroutineScopeImpl(){
        // The order matters: plusElement joins the first two elements, AsyncTaskContext is added
        // to that result, and the wrapper is applied last to the combined context.
        scope = UiHelpersKt.ensureJobContext(ComposeUtilKt.plusElement(
                ChatDefaults.defaultLevel,
                JobBuilders.createEmptyRequest()
        ).plus(new AsyncTaskContext()) );
    }

    @Override
    public ContextBase getCoroutineContext() {
        // Each call returns the context held by the same Scheduler, so every coroutine launched in
        // this scope shares it.
        return scope.context;
    }
}
