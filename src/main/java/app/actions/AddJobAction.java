/*
 * Singleton action event. Any two AddJobAction values compare equal, share a fixed hash and print
 * as AddJobSelected.
 */
package app.actions;

public final class AddJobAction implements ActionEvent {
    public static final AddJobAction instance = new AddJobAction();

    private AddJobAction() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type test alone decides equality; the private constructor leaves instance as the
        // only value.
        if (!(other instanceof AddJobAction)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1850103165;
    }

    public String toString() {
        return "AddJobSelected";
    }
}
