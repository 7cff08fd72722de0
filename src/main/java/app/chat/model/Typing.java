/*
 * Defines Typing as a stateless ActivityState with one eagerly created instance; equals matches
 * any Typing object, and hashCode returns a constant consistent with that.
 */
package app.chat.model;

public final class Typing extends ActivityState {
    public static final Typing instance = new Typing();

    private Typing() {
        super(null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Typing)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -282141152;
    }

    @Override
    public String toString() {
        return "Typing";
    }
}
