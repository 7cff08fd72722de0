/*
 * Singleton ReviewFormFieldEdit with no fields: any WithdrawnConfirmedState equals INSTANCE,
 * hashCode is a fixed constant and toString returns "WithdrawnConfirmed".
 */
package app.withdraw;

public final class WithdrawnConfirmedState implements ReviewFormFieldEdit {
    public static final WithdrawnConfirmedState INSTANCE = new WithdrawnConfirmedState();

    /**
     * Private, so INSTANCE is the only instance created in code.
     */
    private WithdrawnConfirmedState() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WithdrawnConfirmedState;
    }

    public int hashCode() {
        return 1499394273;
    }

    public String toString() {
        return "WithdrawnConfirmed";
    }
}
