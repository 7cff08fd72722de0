/*
 * Singleton holder whose content field is built once in the static initializer, from a
 * ScreenContentFunction created with 8 and a fixed integer key.
 */
package assistant.ui;

import coroutine.context.ScreenContentFunction;
import o1.b_2;

public final class HeaderComposables {
    public static final HeaderComposables instance = new HeaderComposables();
    public static final b_2 content;

    static {
        ScreenContentFunction selector = new ScreenContentFunction(8);
        content = new b_2(2028661404, false, selector);
    }
}
