/*
 * A stateless SelectionAction exposed as one shared INSTANCE; equals matches any object of this
 * class, and toString always returns the same fixed name.
 */
package address.selection;

public final class ManualEntrySelectedAction implements SelectionAction {

    public static final ManualEntrySelectedAction INSTANCE = new ManualEntrySelectedAction();

    private ManualEntrySelectedAction() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ManualEntrySelectedAction)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which makes every instance of this class equal to every
        // other.
        return 1038480086;
    }

    @Override
    public final String toString() {
        return "ManualEntrySelected";
    }
}
