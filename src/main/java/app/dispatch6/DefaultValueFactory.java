/*
 * Singleton no-argument function that, on every call, returns a new y1.d0_2 wrapping the long
 * tj0.b_2.c gives for one fixed int.
 */
package app.dispatch6;

public final class DefaultValueFactory implements kotlin.jvm.functions.Function0 {

    public static final DefaultValueFactory INSTANCE;
    static {
        DefaultValueFactory defaultValueFactory = new DefaultValueFactory();
        INSTANCE = defaultValueFactory;
    }

    @Override
    public final Object invoke() {
        long colorValue = tj0.b_2.c(1308617531);
        y1.d0_2 color = new y1.d0_2(colorValue);
        return color;
    }
}
