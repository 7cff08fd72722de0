/*
 * Argument-free event with a single shared INSTANCE: equals() accepts any AssistantSelected,
 * hashCode() is a fixed constant and toString() returns the bare class name.
 */
package app.draleren.events;

public final class AssistantSelected implements DraleRenEvent {

    public static final AssistantSelected INSTANCE = new AssistantSelected();

    private AssistantSelected() {}

    public boolean equals(Object other) {
        if(this == other) return true;
        if (!(other instanceof AssistantSelected)) return false;
        return true;
    }

    public int hashCode() {
        return 1396355336;
    }

    public String toString() {
        return "AssistantSelected";
    }
}
