/*
 * Data-less event reached only through INSTANCE; any two RetrySelected values compare equal, share
 * one constant hash, and print as the bare name.
 */
package app.draleren.events;

public final class RetrySelected implements DraleRenEvent {

    public static final RetrySelected INSTANCE = new RetrySelected();

    private RetrySelected() {}

    public boolean equals(Object other) {
        if(this == other) return true;
        if (!(other instanceof RetrySelected)) return false;
        return true;
    }

    public int hashCode() {
        return -1901459886;
    }

    public String toString() {
        return "RetrySelected";
    }
}
