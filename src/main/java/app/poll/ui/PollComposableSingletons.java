/*
 * Holds four ComposableLambda objects, built eagerly when the class loads. Each is created by
 * composableLambdaInstance with a fixed integer key and tracked set to false. Three wrap
 * PollSingletonContent with selectors 0, 1 and 2, and one wraps ComposableLambdaDispatcher(18).
 */
package app.poll.ui;

import app.ui.composables.ComposableLambdaDispatcher;

import androidx.compose.runtime.internal.ComposableLambda;

public final class PollComposableSingletons {
    public static final PollComposableSingletons INSTANCE = new PollComposableSingletons();
    /**
     * Compose uses the key to identify this lambda, so keep each key unique across these fields.
     */
    public static final ComposableLambda lambdaMinus317137841 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-317137841, false, new PollSingletonContent(0));
    public static final ComposableLambda lambda1237766737 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1237766737, false, new PollSingletonContent(1));
    public static final ComposableLambda lambdaMinus624468609 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-624468609, false, new PollSingletonContent(2));
    public static final ComposableLambda lambdaMinus835892835 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-835892835, false, new ComposableLambdaDispatcher(18));
}
