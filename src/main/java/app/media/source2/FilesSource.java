/*
 * Singleton ToggleState printed as "Files". It calls the ToggleState constructor with false, 1 and
 * null, equals any FilesSource, and uses a constant hash.
 */
package app.media.source2;

public final class FilesSource extends ToggleState {
    public static final FilesSource INSTANCE = new FilesSource();

    /**
     * Private, so INSTANCE is the only FilesSource.
     */
    private FilesSource() {
        super(false, 1, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilesSource)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 112753893;
    }

    public String toString() {
        return "Files";
    }
}
