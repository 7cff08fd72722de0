/*
 * Holds one channel option entry: its icon, label and action, with a warning flag that defaults to
 * false.
 */
package app.channel.ui

import android.graphics.drawable.Drawable
import app.channel.action.ChannelAction

public data class ChannelOptionItem(
    val optionIcon: Drawable,
    val optionText: String,
    val channelAction: ChannelAction,
    val isWarningItem: Boolean = false,
)
