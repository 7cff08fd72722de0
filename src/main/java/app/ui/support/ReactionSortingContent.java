/*
 * Replays a MessageScreens.ReactionSortingMenu call with the captured state, sorting and selection
 * callback; both kinds make the identical call, so kind has no effect on the result.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.ReactionSorting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import messagelist.MessageItemState;

public final class ReactionSortingContent implements Function2 {
    public final int kind;
    public final MessageItemState state;
    public final ReactionSorting reactionSorting;
    public final Function1 onSelect;
    public final int changed;

    /**
     * Note the order: n becomes the changed mask and the last parameter, n2, becomes kind.
     */
    public ReactionSortingContent(MessageItemState state, ReactionSorting reactionSorting, Function1 function1, int n, int n2) {
        this.kind = n2;
        this.state = state;
        this.reactionSorting = reactionSorting;
        this.onSelect = function1;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Composer composer = (Composer) object;
        switch (kind) {
            case 0: {
                // Bit 0 is set on the captured mask before normalising, so a mask of 0 becomes 1.
                // The Composer comes from the first argument of invoke, and the second argument is
                // ignored.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MessageScreens.ReactionSortingMenu(this.state, this.reactionSorting, this.onSelect, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MessageScreens.ReactionSortingMenu(this.state, this.reactionSorting, this.onSelect, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
