/*
 * Stateless singleton SelectionAction for the help choice; equality goes by type, so any
 * HelpSelected equals INSTANCE and all share one fixed hash code and name.
 */
package app.selection;

public final class HelpSelected implements SelectionAction {
    public static final HelpSelected INSTANCE = new HelpSelected();

    private HelpSelected() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof HelpSelected) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 98533959;
    }

    @Override
    public final String toString() {
        return "HelpSelected";
    }
}
