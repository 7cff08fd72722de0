/*
 * Declares a yes-or-no policy that can be asked either in general or for a given channel state.
 */
package app.image2;

import imaging.ChannelState;

public interface BooleanPolicy {
    boolean isEnabled();

    boolean isEnabledFor(ChannelState channelState);
}
