/*
 * Predicate that decides whether a Channel matches. It carries one shared ChannelMatcherState,
 * built by createMatcher when the interface initializes.
 */
package app.ui.channels;

import io.getstream.chat.android.models.Channel;

public interface ChannelMatcher {
    public static final ChannelMatcherState matcher = createMatcher();

    boolean matchesChannel(Channel channel);

    static ChannelMatcherState createMatcher() {
        int defaultMatcherId = ChannelListDefaults.DEFAULT;
        return new ChannelMatcherState();
    }
}
