/*
 * Compose function object that draws either OnboardingButtons or ContentCardsContainer from two
 * stored flags and a stored function, choosing the renderer by switching_field.
 */
package app.search.ui2;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import app.chat.ui4.ContentCardsComposables;
import app.compose.util.ComposeHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import app.room.result.UnitMarker;

public final class StyledContentLambda implements Function2 {
    public final int changed;
    /**
     * The actual type must match switching_field: a Function1 for 0 and a Function0 for any other
     * value, or invoke fails with ClassCastException.
     */
    public final Function content;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int switching_field;

    public StyledContentLambda(boolean firstFlag, boolean secondFlag, Function content, int changed, int switchingField) {
        this.switching_field = switchingField;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.switching_field) {
            // Only 0 selects OnboardingButtons; every other value falls through to
            // ContentCardsContainer.
            case 0:
                Function1 content = (Function1) this.content;
                // The second argument must be a non-null Integer; it is cast and unboxed only, and
                // the stored changed is used instead.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set on changed before h2_2.B, so a stored 4 becomes 5.
                ComposeHelpers.OnboardingButtons(this.firstFlag, this.secondFlag, content, composer, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
            default:
                Function0 header = (Function0) this.content;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ContentCardsComposables.ContentCardsContainer(this.firstFlag, this.secondFlag, header, composer2, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
        }
    }
}
