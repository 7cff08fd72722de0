/*
 * Implements BooleanPolicy with a fixed answer set at construction, returning the same value
 * whether asked in general or for any channel state, including null.
 */
package app.image2;

import imaging.ChannelState;

public final class ConstantBooleanPolicy implements BooleanPolicy {
    public final boolean enabled;

    public ConstantBooleanPolicy(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean isEnabledFor(ChannelState state) {
        return this.enabled;
    }
}
