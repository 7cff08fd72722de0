/*
 * A stateless singleton UiState for the empty case. Any EmptyState equals any other, the fixed
 * hash keeps equal objects hashing alike, and toString prints Empty.
 */
package app.common;

public final class EmptyState implements UiState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EmptyState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2067798050;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
