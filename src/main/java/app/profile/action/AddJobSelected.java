/*
 * Profile action with no data. equals matches any AddJobSelected, hashCode is a fixed constant and
 * toString returns the type name, so every instance compares as one value.
 */
package app.profile.action;

public final class AddJobSelected implements ProfileAction {
    public static final AddJobSelected INSTANCE = new AddJobSelected();

    private AddJobSelected() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddJobSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 829759637;
    }

    @Override
    public final String toString() {
        return "AddJobSelected";
    }
}
