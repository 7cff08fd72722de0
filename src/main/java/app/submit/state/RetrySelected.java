/*
 * Single-instance SubmitEvent with no data: every RetrySelected compares equal, shares one fixed
 * hash and prints as RetrySelected, so callers may compare with equals or ==.
 */
package app.submit.state;

public final class RetrySelected implements SubmitEvent {

    public static final RetrySelected instance = new RetrySelected();

    private RetrySelected() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RetrySelected);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 579661105;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RetrySelected";
    }
}
