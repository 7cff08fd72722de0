/*
 * A two-argument composable slot that draws a list of items using a click callback, a list state
 * and a modifier, with the kind field choosing between two screens. Kind 0 calls
 * ReviewHelpersKt.PreviouslyUsedTrades and any other kind calls
 * ComposeComponentsKt.RecentlyViewedTrades. Both branches pass the same four captured values, the
 * composer taken from the first argument, and the result of h2_2.B(1) as the last argument.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;
import androidx.compose.ui.Modifier;

import app.common2.ComposeComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lazy.list.ChannelListState;
import app.review.ui2.ReviewHelpersKt;

import java.util.List;

public final class ComposableSlotLambda implements Function2 {
    public final List items;
    public final ChannelListState listState;
    public final Function1 onItemClick;
    public final Modifier modifier;
    /**
     * Read only by the switch in invoke: 0 takes the first branch, and every other value takes the
     * default branch.
     */
    public final int kind;

    public ComposableSlotLambda(List list, Function1 function1, ChannelListState channelListState, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.items = list;
        this.onItemClick = function1;
        this.listState = channelListState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The second argument is cast and unboxed, but its value is ignored. A non-Integer
                // throws ClassCastException and null throws NullPointerException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = h2_2.B(1);
                ReviewHelpersKt.PreviouslyUsedTrades(this.items, this.onItemClick, this.listState, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = h2_2.B(1);
                ComposeComponentsKt.RecentlyViewedTrades(this.items, this.onItemClick, this.listState, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
