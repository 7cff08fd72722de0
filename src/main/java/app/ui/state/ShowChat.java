/*
 * ChannelState carrying no data, shared through its static instance; equality checks the type
 * only, hashCode is constant and toString returns ShowChat.
 */
package app.ui.state;

public final class ShowChat implements ChannelState {

    public static final ShowChat instance = new ShowChat();

    private ShowChat() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowChat);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 802582468;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShowChat";
    }
}
