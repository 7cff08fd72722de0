package app.assistant;

/**
 * An assistant chat entry that the stream produces itself (Thinking, Timeout, GenericError and the
 * entries with EventMetadata).
 */
public interface AssistantState extends AssistantMessage {
}
