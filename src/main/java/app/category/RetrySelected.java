/*
 * A single shared FilterEvent instance signalling a retry. Equality is by type alone, so every
 * RetrySelected equals every other, and all of them hash to one fixed value.
 */
package app.category;

public final class RetrySelected implements FilterEvent {
    public static final RetrySelected INSTANCE = new RetrySelected();

    private RetrySelected() {
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof RetrySelected)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 223787859;
    }

    @Override
    public String toString() {
        return "RetrySelected";
    }
}
