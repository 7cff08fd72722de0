/*
 * A stateless SelectionAction held as one shared INSTANCE; the private constructor blocks outside
 * creation, and equals accepts any object of this class.
 */
package address.selection;

public final class PopBackStackAction implements SelectionAction {

    public static final PopBackStackAction INSTANCE = new PopBackStackAction();

    private PopBackStackAction() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PopBackStackAction)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed hash agrees with equals, under which all instances compare equal.
        return -20787807;
    }

    @Override
    public final String toString() {
        return "PopBackStack";
    }
}
