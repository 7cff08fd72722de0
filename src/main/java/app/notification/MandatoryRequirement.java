/*
 * Singleton ToggleOption whose text form is "Mandatory"; equality depends only on the type, and
 * the hash code is fixed.
 */
package app.notification;

public final class MandatoryRequirement implements ToggleOption {


    public static final MandatoryRequirement INSTANCE = new MandatoryRequirement();

    private MandatoryRequirement() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any MandatoryRequirement counts as equal, so the fixed hash code below stays consistent
        // with equals.
        if (!(obj instanceof MandatoryRequirement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1011778672;
    }

    @Override
    public final String toString() {
        return "Mandatory";
    }
}
