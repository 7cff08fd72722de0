/*
 * A single shared Function1 whose invoke ignores its argument and always returns null.
 */
package app.profile.ui;

import kotlin.jvm.functions.Function1;

public final class NullFunction1 implements Function1 {
    public static final NullFunction1 instance = new NullFunction1();

    @Override
    public Object invoke(Object o) {
        return null;
    }
}
