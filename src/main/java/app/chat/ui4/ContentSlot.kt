/*
 * Provides a composable slot that draws the current chat theme's Content for a ChannelUiState. It
 * skips the call when the caller flags and the state show no change.
 */
package app.chat.ui4

import androidx.compose.runtime.Composer
import app.attachment.ChannelUiState
import theme.ChatTheme
import theme.ChatThemeValues

object ContentSlot : Function3<ChannelUiState, Composer, Int, Unit> {
    override fun invoke(channelState: ChannelUiState, composer: Composer, v: Int) {
        var v = v;
        // Record whether the state changed since the last composition
        if ((v and 6) == 0) {
            // Bit 8 selects an instance check over an equality check. For example, v = 16 with an
            // unchanged state becomes 18, and 18 and 19 = 18, so the body is skipped.
            v = v or (if (if ((v and 8) == 0) composer.changed(channelState) else composer.changedInstance(channelState)) 4 else 2);
        };
        if ((v and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd();
            return;
        };
        (ChatTheme.current(composer) as ChatThemeValues).Content(channelState, composer);
    }
}
