/*
 * Declares an empty interface; ListViewLifecycleObserver casts values of this type to ChatChannel.
 */
package app.chat.ui3;

public interface ChannelMarker {
}
