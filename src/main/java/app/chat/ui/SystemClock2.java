/*
 * Singleton whose static initializer sets SYSTEM_CLOCK to the SystemTimeMillis instance.
 */
package app.chat.ui;

public final class SystemClock2 {
    public static final SystemClock2 INSTANCE = new SystemClock2();

    public static final SystemTimeMillis SYSTEM_CLOCK;

    private SystemClock2() {}

    static {
        SYSTEM_CLOCK = SystemTimeMillis.INSTANCE;
    }
}
