package app.result;

import java.util.List;

/**
 * The loaded content of a ResultState: the saved trades' list, or the search home's details.
 * Equal when the contents are equal.
 */
public final class ListState implements ResultState {
    private final Object data;

    public ListState(Object data) {
        this.data = data;
    }

    public final Object getData() {
        return this.data;
    }

    // The content read as a list, for loads whose content is one.
    @SuppressWarnings("unchecked")
    public final List<Object> getItems() {
        return (List<Object>) this.data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListState)) {
            return false;
        }
        return java.util.Objects.equals(this.data, ((ListState) other).data);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return "ListState(data=" + this.data + ")";
    }
}
