/*
 * Holds a constant DEFAULT of 0, which UserListener.createListener reads.
 */
package app.ui.channels;

public final class UserEventDefaults {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new UserEventDefaults();
    }

    private UserEventDefaults() {
    }
}
