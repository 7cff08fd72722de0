package app.assistant;

/**
 * Marker of what the assistant stream hands to its screen besides chat messages (AssistantEvent:
 * the messages, the options and the analytics steps); it declares no methods.
 */
public interface NavigationHome {
}
