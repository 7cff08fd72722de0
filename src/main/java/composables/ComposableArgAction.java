/*
 * Adapts three UI calls that take a Composer to a two-argument function whose arguments are a
 * Composer and an Integer, returning UnitMarker.INSTANCE. Each constructor fixes variant by its
 * parameter order. (Modifier, int, int) gives 0 for PrileNoHeader, (int, Modifier, int) gives 1
 * for StatusChip, and (int, Integer, int, int) gives 2 for CountBadge. The shared argument field
 * holds whichever object that constructor took, so the cast in each branch matches it.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import prileno.PrileNoUiState;

import kotlin.jvm.functions.Function2;

import material.ChatUiUtils;
import app.chat.compose3.ComposeUtilKt;

import app.room.result.UnitMarker;

import app.profile.state.Modifier;

public final class ComposableArgAction implements Function2 {
    public final int variant;
    /**
     * The value ORed with 1 before h2_2.B is primary in branch 0 but secondary in branch 1, so the
     * two fields swap roles between branches.
     */
    public final int primary;
    public final Object argument;
    public final int secondary;

    public ComposableArgAction(int primary, Integer argument, int ignored, int secondary) {
        variant = 2;
        this.primary = primary;
        this.argument = argument;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) argument;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The second argument must be a non-null Integer or the cast above throws; its
                    // value is otherwise ignored. With primary 6, 6 | 1 = 7 is what reaches
                    // h2_2.B.
                    PrileNoUiState.PrileNoHeader(h2_2.B(primary | 1), secondary, composer, modifier);
                    return UnitMarker.INSTANCE;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) argument;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = h2_2.B(secondary | 1);
                    ChatUiUtils.StatusChip(primary, flags, composer, modifier);
                    return UnitMarker.INSTANCE;
                }
            default:
                {
                    Integer value = (Integer) argument;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Branch 2 passes h2_2.B of a bare 1 and hands secondary to CountBadge
                    // unchanged; the stored Integer may be null.
                    int flags = h2_2.B(1);
                    ComposeUtilKt.CountBadge(primary, value, composer, flags, secondary);
                    return UnitMarker.INSTANCE;
                }
        }
    }

    public ComposableArgAction(int primary, Modifier argument, int secondary) {
        variant = 1;
        this.primary = primary;
        this.argument = argument;
        this.secondary = secondary;
    }

    public ComposableArgAction(Modifier argument, int primary, int secondary) {
        variant = 0;
        this.argument = argument;
        this.primary = primary;
        this.secondary = secondary;
    }
}
