package app.logging2

/**
 * Logger configuration: its tag, the sink it writes to and its validator.
 */
public class LoggerConfig(
    public val tag: String,
    public val delegate: LogSink,
    public val validator: LogFilter,
)
