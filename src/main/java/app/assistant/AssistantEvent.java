/*
 * Marker interface that groups assistant events under NavigationHome and declares no members of
 * its own.
 */
package app.assistant;

public interface AssistantEvent extends NavigationHome {
}
