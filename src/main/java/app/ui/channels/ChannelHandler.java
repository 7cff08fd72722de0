/*
 * Single-method callback that receives a Channel. It also exposes a ChannelEventHandlerState that
 * createHandler builds once when the interface initializes.
 */
package app.ui.channels;

import io.getstream.chat.android.models.Channel;

public interface ChannelHandler {
    public static final ChannelEventHandlerState handler = createHandler();

    void handleChannel(Channel channel);

    static ChannelEventHandlerState createHandler() {
        int defaultHandlerId = ChannelEventDefaults.DEFAULT;
        return new ChannelEventHandlerState();
    }
}
