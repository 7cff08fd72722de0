/*
 * Wraps one of seven UI calls as a Function2 over a Composer and an Integer, chosen by a variant
 * the caller passes in. All three constructors store the same three values, only in different
 * argument orders; their extra int and boolean parameters are not kept. invoke casts both
 * arguments before switching, so every branch requires a Composer and a non-null Integer, and each
 * returns UnitMarker.INSTANCE.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import app.compose.content2.TradesBannerKt;

import chatui.ChatSkeletons;

import kotlin.jvm.functions.Function2;

import layout.Boxes;

import app.chat.compose3.ComposeUtilKt;
import material.MaterialRows;

import progress.DispatchHelpers;

import app.room.result.UnitMarker;

import app.profile.state.Modifier;

import visuals.Dividers;

public final class ComposableModeAction implements Function2 {
    /**
     * Any int is accepted here; values other than 0 to 5 render the Skeleton branch.
     */
    public final int variant;
    public final Modifier modifier;
    /**
     * Used two ways: ORed with 1 before h2_2.B in branches 0, 1 and 4, or passed alongside a fixed
     * h2_2.B value in branches 2, 3, 5 and default.
     */
    public final int value;

    public ComposableModeAction(int value, int ignored, int variant, Modifier modifier) {
        this.variant = variant;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (variant) {
            case 0:
                {
                    int flags = h2_2.B(this.value | 1);
                    Dividers.Divider(modifier, composer, flags);
                    return UnitMarker.INSTANCE;
                }
            case 1:
                {
                    int flags = h2_2.B(this.value | 1);
                    Boxes.EmptyBox(modifier, composer, flags);
                    return UnitMarker.INSTANCE;
                }
            case 2:
                {
                    int flags = h2_2.B(1);
                    MaterialRows.IconRow(this.value, flags, composer, modifier);
                    return UnitMarker.INSTANCE;
                }
            case 3:
                DispatchHelpers.LoadingIndicator(h2_2.B(1), this.value, composer, modifier);
                return UnitMarker.INSTANCE;
            case 4:
                {
                    int flags = h2_2.B(this.value | 1);
                    ComposeUtilKt.Separator(modifier, composer, flags);
                    return UnitMarker.INSTANCE;
                }
            case 5:
                {
                    // Branch 5 alone feeds h2_2.B the constant 7: a value of 3 still gives
                    // h2_2.B(7) here, and the 3 goes to TradesBanner as its own argument.
                    int flags = h2_2.B(7);
                    TradesBannerKt.TradesBanner(this.value, flags, composer, modifier);
                    return UnitMarker.INSTANCE;
                }
            default:
                ChatSkeletons.Skeleton(h2_2.B(1), this.value, composer, modifier);
                return UnitMarker.INSTANCE;
        }
    }

    public ComposableModeAction(int ignored, int value, int variant, Modifier modifier, boolean unused) {
        this.variant = variant;
        this.modifier = modifier;
        this.value = value;
    }

    public ComposableModeAction(Modifier modifier, int value, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.value = value;
    }
}
