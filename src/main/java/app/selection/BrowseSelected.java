/*
 * Stateless singleton SelectionAction for the browse choice; equality goes by type, so any
 * BrowseSelected equals INSTANCE, and every instance shares one fixed hash code and name.
 */
package app.selection;

public final class BrowseSelected implements SelectionAction {
    public static final BrowseSelected INSTANCE = new BrowseSelected();

    private BrowseSelected() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof BrowseSelected) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 2039142864;
    }

    @Override
    public final String toString() {
        return "BrowseSelected";
    }
}
