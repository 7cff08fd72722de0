/*
 * Singleton assistant state: the private constructor keeps INSTANCE as the only object. equals
 * matches by type, hashCode is fixed and toString returns Timeout.
 */
package app.assistant;

public final class Timeout implements AssistantState {
    public static final Timeout INSTANCE = new Timeout();

    private Timeout() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Timeout;
    }

    @Override
    public final int hashCode() {
        return -2110801064;
    }

    @Override
    public final String toString() {
        return "Timeout";
    }
}
