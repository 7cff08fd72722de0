/*
 * A shared singleton function that ignores its argument and always returns null.
 */
package app.requestreview;

import kotlin.jvm.functions.Function1;

public final class NoOpLambda implements Function1 {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    @Override
    public final Object invoke(Object it) {
        return null;
    }
}
