/*
 * Singleton ToggleState printed as "System". It passes false, 1 and null to ToggleState, equals
 * any SystemSource, and returns a constant hash.
 */
package app.media.source2;

public final class SystemSource extends ToggleState {
    public static final SystemSource INSTANCE = new SystemSource();

    /**
     * Private constructor leaves INSTANCE as the only object.
     */
    private SystemSource() {
        super(false, 1, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemSource)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -412418687;
    }

    public String toString() {
        return "System";
    }
}
