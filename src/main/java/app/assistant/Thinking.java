/*
 * Singleton assistant state: the private constructor keeps INSTANCE as the only object. equals
 * matches by type, hashCode is fixed and toString returns Thinking.
 */
package app.assistant;

public final class Thinking implements AssistantState {
    public static final Thinking INSTANCE = new Thinking();

    private Thinking() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Thinking;
    }

    @Override
    public final int hashCode() {
        return -2004162919;
    }

    @Override
    public final String toString() {
        return "Thinking";
    }
}
