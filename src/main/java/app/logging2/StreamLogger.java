/*
 * Process-wide logging settings kept in static fields; forTag builds a LoggerConfig for a tag from
 * whichever sink and filter are set at call time.
 */
package app.logging2;

public final class StreamLogger {

    public static final StreamLogger instance = new StreamLogger();
    public static boolean enabled = false;
    /**
     * Volatile, so a sink or filter swapped on one thread is seen by later forTag calls on other
     * threads.
     */
    public static volatile LogSink sink = NoOpLogger.INSTANCE;
    public static volatile LogFilter filter = new com.optimizely.ab.config.parser.a_2(12);

    private StreamLogger() {}

    public static final LoggerConfig forTag(String tag) {
        return new LoggerConfig(tag, sink, filter);
    }
}
