/*
 * Singleton ToggleState printed as "Images". It passes false, 1 and null to ToggleState, equals
 * any ImagesSource, and has a fixed hash.
 */
package app.media.source2;

public final class ImagesSource extends ToggleState {
    public static final ImagesSource INSTANCE = new ImagesSource();

    /**
     * Private constructor keeps INSTANCE unique.
     */
    private ImagesSource() {
        super(false, 1, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagesSource)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -710341174;
    }

    public String toString() {
        return "Images";
    }
}
