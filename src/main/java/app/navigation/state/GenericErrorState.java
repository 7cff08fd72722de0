/*
 * Stateless ErrorState singleton reached through INSTANCE. Equality depends only on type, so any
 * two GenericErrorState objects are equal and share the fixed hash 595129756; toString gives
 * "Generic".
 */
package app.navigation.state;

public final class GenericErrorState implements ErrorState {
    public static final GenericErrorState INSTANCE = new GenericErrorState();

    private GenericErrorState() {
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 595129756;
    }

    @Override
    public final String toString() {
        return "Generic";
    }
}
