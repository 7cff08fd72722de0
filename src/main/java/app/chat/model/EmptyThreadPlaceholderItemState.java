/*
 * Represents a ListItemState with no fields and one shared instance. Equality depends only on the
 * type, so any two EmptyThreadPlaceholderItemState objects compare equal and share the same fixed
 * hash code.
 */
package app.chat.model;

public final class EmptyThreadPlaceholderItemState extends ListItemState {
    public static final EmptyThreadPlaceholderItemState instance;

    static {
        EmptyThreadPlaceholderItemState emptyThreadPlaceholderItemState = new EmptyThreadPlaceholderItemState();
        instance = emptyThreadPlaceholderItemState;
    }

    private EmptyThreadPlaceholderItemState() {
        super(null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmptyThreadPlaceholderItemState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with the type-only equals above, since equal objects must
        // hash alike.
        return 1942152409;
    }

    @Override
    public String toString() {
        return "EmptyThreadPlaceholderItemState";
    }
}
