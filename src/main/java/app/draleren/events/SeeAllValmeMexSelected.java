/*
 * Field-less event kept as one shared INSTANCE; every SeeAllValmeMexSelected compares equal,
 * hashes to the same constant and prints as its name.
 */
package app.draleren.events;

public final class SeeAllValmeMexSelected implements DraleRenEvent {

    public static final SeeAllValmeMexSelected INSTANCE = new SeeAllValmeMexSelected();

    private SeeAllValmeMexSelected() {}

    public boolean equals(Object other) {
        if(this == other) return true;
        if (!(other instanceof SeeAllValmeMexSelected)) return false;
        return true;
    }

    public int hashCode() {
        return -1130056462;
    }

    public String toString() {
        return "SeeAllValmeMexSelected";
    }
}
