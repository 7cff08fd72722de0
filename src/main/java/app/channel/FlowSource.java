package app.channel;

/**
 * Exposes an event stream as a single flow.
 */
public interface FlowSource {
    /**
     * Returns the stream of events.
     */
    up0.j_2 getFlow();
}
