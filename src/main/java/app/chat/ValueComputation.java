/*
 * Zero-argument function that returns ComposeScreens.channelRequestHash of the message id, channel
 * id and ChannelRequest captured at construction, boxed as an Integer.
 */
package app.chat;

import app.attachments3.ComposeScreens;
import kotlin.jvm.functions.Function0;
import requests.ChannelRequest;

public final class ValueComputation implements Function0 {
    public final int caseIndex;
    public final ChannelRequest config;
    public final String messageId;
    public final String channelId;

    /**
     * Arguments come in the order message id, channel id, request, case index. The fields are
     * final, so each instance always hashes the same inputs.
     */
    public ValueComputation(String messageId, String channelId, ChannelRequest config, int i2) {
        this.caseIndex = i2;
        this.messageId = messageId;
        this.channelId = channelId;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        int hash;
        // Both branches make the same call, so the case index does not change the returned value.
        if (caseIndex != 0) {
            ChatClient.Companion companion = ChatClient.companion;
            String str = messageId;
            String str2 = channelId;
            ChannelRequest config = this.config;

            hash = ComposeScreens.channelRequestHash(str, str2, config);
        } else {
            ChatClient.Companion companion2 = ChatClient.companion;
            String str3 = messageId;
            String str4 = channelId;
            ChannelRequest config2 = this.config;

            hash = ComposeScreens.channelRequestHash(str3, str4, config2);
        }
        return hash;
    }
}
