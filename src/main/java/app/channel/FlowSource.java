package app.channel;

/**
 * Exposes an event stream as a single flow.
 */
public interface FlowSource {
    /**
     * Returns the stream of events.
     */
    kotlinx.coroutines.flow.Flow getFlow();
}
