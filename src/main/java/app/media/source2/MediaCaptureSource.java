/*
 * Singleton ToggleState printed as "MediaCapture". It calls the ToggleState constructor with
 * false, 1 and null, matches any MediaCaptureSource in equals, and hashes to a constant.
 */
package app.media.source2;

public final class MediaCaptureSource extends ToggleState {
    public static final MediaCaptureSource INSTANCE = new MediaCaptureSource();

    /**
     * Private, so INSTANCE is the sole object.
     */
    private MediaCaptureSource() {
        super(false, 1, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaCaptureSource)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1070812308;
    }

    public String toString() {
        return "MediaCapture";
    }
}
