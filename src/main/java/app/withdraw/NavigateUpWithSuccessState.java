/*
 * Singleton ReviewFormField with no fields: any NavigateUpWithSuccessState equals INSTANCE,
 * hashCode is a fixed constant and toString returns "NavigateUpWithSuccess".
 */
package app.withdraw;

public final class NavigateUpWithSuccessState implements ReviewFormField {
    public static final NavigateUpWithSuccessState INSTANCE = new NavigateUpWithSuccessState();

    /**
     * Private, so INSTANCE is the only instance created in code.
     */
    private NavigateUpWithSuccessState() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NavigateUpWithSuccessState;
    }

    public int hashCode() {
        return 901315446;
    }

    public String toString() {
        return "NavigateUpWithSuccess";
    }
}
