/*
 * Supplies the content for an animated-visibility block placed in a row. Each invocation reads the
 * chat theme and then draws the content cards section inside a single replaceable group. It passes
 * on the visible and status flags and the currentList callback unchanged.
 */
package app.chat.ui4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import theme.ChatTheme
import theme.ChatThemeValues

class AnimatedVisibilityContent(
    private val scope: RowScope,
    private val visible: Boolean,
    private val status: Boolean,
    private val currentList: () -> Unit,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        v: Int
    ) {
        // Theme values are looked up before the section is drawn
        ChatTheme.current(composer) as ChatThemeValues;
        // The fixed key lets Compose match this group across recompositions, and it must stay
        // paired with the endReplaceableGroup call.
        composer.startReplaceableGroup(1071616863);
        // Passing 0 as the changed flags makes the section compare its own arguments.
        ContentCardsComposables.ContentCardsSection(this.visible, this.status, this.currentList, composer, 0)
        composer.endReplaceableGroup();
    }
}
