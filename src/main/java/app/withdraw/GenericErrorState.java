/*
 * Singleton ErrorState: equality is by type, hashCode is a fixed constant and toString gives
 * "Generic", so any instance equals INSTANCE.
 */
package app.withdraw;

public final class GenericErrorState implements ErrorState {
    public static final GenericErrorState INSTANCE = new GenericErrorState();

    /**
     * Private, so INSTANCE is the only instance created in code.
     */
    private GenericErrorState() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GenericErrorState;
    }

    public int hashCode() {
        return -1579694800;
    }

    public String toString() {
        return "Generic";
    }
}
