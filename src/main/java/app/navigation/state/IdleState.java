/*
 * FormState singleton with no fields. equals is true for any IdleState, hashCode is the constant
 * 1630616643 to match, and toString returns "Idle".
 */
package app.navigation.state;

public final class IdleState implements FormState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1630616643;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
