/*
 * Singleton ToggleState printed as "Poll". Unlike the other sources here, it uses the two-argument
 * ToggleState constructor with true and null. It equals any PollSource.
 */
package app.media.source2;

public final class PollSource extends ToggleState {
    public static final PollSource INSTANCE = new PollSource();

    /**
     * The only source here that passes true.
     */
    private PollSource() {
        super(true, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollSource)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -688795759;
    }

    public String toString() {
        return "Poll";
    }
}
