/*
 * Empty marker interface; ChannelListViewHolder implements it together with ChannelRowBinder.
 */
package app.ui.channels;

public interface ChannelRowListener {
}
