package app.ui.state;

/**
 * Marker of the conversation's dispute prompt states (Closed, Opened).
 */
public interface ChannelEvent {
}
