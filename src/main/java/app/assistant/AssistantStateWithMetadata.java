/*
 * Assistant state that also carries a Metadata value, read through getMetadata.
 */
package app.assistant;

public interface AssistantStateWithMetadata extends AssistantState {
    Metadata getMetadata();
}
