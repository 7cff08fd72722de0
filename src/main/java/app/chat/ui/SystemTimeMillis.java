/*
 * TimeSupplier that returns the current wall-clock time in milliseconds, boxed as a Long, on each
 * invoke.
 */
package app.chat.ui;

public final class SystemTimeMillis implements TimeSupplier {
    public static final SystemTimeMillis INSTANCE = new SystemTimeMillis();

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
