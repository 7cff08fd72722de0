/*
 * ChannelState with no data, held as one static instance; any BlockedAndReported is equal to it,
 * its hash is a fixed constant and toString prints BlockedAndReported.
 */
package app.ui.state;

public final class BlockedAndReported implements ChannelState {

    public static final BlockedAndReported instance = new BlockedAndReported();

    private BlockedAndReported() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BlockedAndReported);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -300436659;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BlockedAndReported";
    }
}
