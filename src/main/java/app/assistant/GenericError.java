/*
 * Singleton assistant state: the private constructor keeps INSTANCE as the only object. equals
 * accepts any GenericError, the hash code is constant and toString returns GenericError.
 */
package app.assistant;

public final class GenericError implements AssistantState {
    public static final GenericError INSTANCE = new GenericError();

    private GenericError() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GenericError;
    }

    @Override
    public final int hashCode() {
        return 337713882;
    }

    @Override
    public final String toString() {
        return "GenericError";
    }
}
