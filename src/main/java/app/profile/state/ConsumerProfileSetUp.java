/*
 * ComponentHelpers value with no fields. Any ConsumerProfileSetUp equals any other, hashCode is a
 * fixed constant and toString gives the type name.
 */
package app.profile.state;

public final class ConsumerProfileSetUp implements ComponentHelpers {
    public static final ConsumerProfileSetUp INSTANCE = new ConsumerProfileSetUp();

    private ConsumerProfileSetUp() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumerProfileSetUp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1572358316;
    }

    @Override
    public final String toString() {
        return "ConsumerProfileSetUp";
    }
}
