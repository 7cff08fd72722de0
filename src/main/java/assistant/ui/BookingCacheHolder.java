/*
 * Singleton holder whose content field is built once in the static initializer, from a
 * ScreenContentFunction created with 7 and a fixed integer key.
 */
package assistant.ui;

import coroutine.context.ScreenContentFunction;
import o1.b_2;

public final class BookingCacheHolder {
    public static final BookingCacheHolder instance = new BookingCacheHolder();
    public static final b_2 content;

    static {
        ScreenContentFunction selector = new ScreenContentFunction(7);
        content = new b_2(-2143951239, false, selector);
    }
}
