package app.ui.state;

/**
 * Marker of the conversation's channel states (loading, shown, blocked).
 */
public interface ChannelState {
}
