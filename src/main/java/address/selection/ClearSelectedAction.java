/*
 * A stateless SelectionAction offered as one shared INSTANCE; the private constructor blocks
 * creation from outside, and equals treats every object of this class as equal.
 */
package address.selection;

public final class ClearSelectedAction implements SelectionAction {

    public static final ClearSelectedAction INSTANCE = new ClearSelectedAction();

    private ClearSelectedAction() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ClearSelectedAction)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, since any two instances compare
        // equal.
        return 466993943;
    }

    @Override
    public final String toString() {
        return "ClearSelected";
    }
}
