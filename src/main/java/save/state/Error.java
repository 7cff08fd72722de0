/*
 * Stateless save state that marks a failure. Its constructor is private, and every Error equals
 * any other, sharing one fixed hash and the text "Error".
 */
package save.state;

public final class Error implements SaveState {
    static {
        new Error();
    }

    private Error() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -438071288;
    }

    public final String toString() {
        return "Error";
    }
}
