/*
 * Singleton assistant event: the private constructor makes INSTANCE the only object. Equality is
 * by type, the hash code is a fixed constant and toString gives Description.
 */
package app.assistant;

public final class Description implements AssistantEvent {
    public static final Description INSTANCE = new Description();

    private Description() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Description;
    }

    @Override
    public final int hashCode() {
        return 1680119203;
    }

    @Override
    public final String toString() {
        return "Description";
    }
}
