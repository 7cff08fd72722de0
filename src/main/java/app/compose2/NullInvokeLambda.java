/*
 * Shared singleton function that ignores its argument and always returns null.
 */
package app.compose2;

import kotlin.jvm.functions.Function1;

public final class NullInvokeLambda implements Function1 {
    public static final NullInvokeLambda INSTANCE = new NullInvokeLambda();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return null;
    }
}
