/*
 * Singleton holder that exposes ChannelState.DEFAULT as a static screenEvents value.
 */
package app.navigation3;

public final class ScreenHolder
{
    public static final ScreenHolder instance = new ScreenHolder();

    private ScreenHolder()
    {
    }

    public static final ChannelState screenEvents = ChannelState.DEFAULT;
}
