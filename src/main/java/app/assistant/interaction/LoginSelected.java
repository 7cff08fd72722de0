/*
 * Singleton interaction with no fields; equality is by type alone, the hash is a constant, and
 * toString returns the simple class name.
 */
package app.assistant.interaction;

public final class LoginSelected implements AssistantInteraction {
    public static final LoginSelected instance = new LoginSelected();

    private LoginSelected() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof LoginSelected;
    }

    @Override
    public int hashCode() {
        return 495632438;
    }

    @Override
    public String toString() {
        return "LoginSelected";
    }
}
