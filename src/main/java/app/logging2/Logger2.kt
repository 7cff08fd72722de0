package app.logging2

/**
 * Base class for logging backends. Extend this to create custom loggers.
 */
public abstract class Logger2 : LogSink {

    /**
     * This empty companion lets extension functions be declared on Logger2 itself.
     */
    public companion object
}
