/*
 * Holds a constant DEFAULT of 0, which ChannelIconProvider.createFactory reads.
 */
package app.ui.channels;

public final class ChannelIconDefaults {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new ChannelIconDefaults();
    }

    private ChannelIconDefaults() {
    }
}
