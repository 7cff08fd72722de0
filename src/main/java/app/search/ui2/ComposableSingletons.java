/*
 * Holds one shared b_2, created once at class load from a fixed integer, false and
 * ScreenContentFunction(26).
 */
package app.search.ui2;

import coroutine.context.ScreenContentFunction;
import o1.b_2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static final b_2 lambda1 = new b_2(-67812625, false, new ScreenContentFunction(26));
}
