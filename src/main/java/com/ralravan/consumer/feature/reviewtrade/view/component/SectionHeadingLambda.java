/*
 * Captures the arguments of one SectionHeading call so the call can be repeated each time this is
 * invoked with a Composer.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import androidx.compose.runtime.h2_2;
import kotlin.Unit;

public final class SectionHeadingLambda implements kotlin.jvm.functions.Function2 {
    public final int titleRes;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final int changedBits;
    public final int mask;

    public SectionHeadingLambda(int titleRes, int changedBits, int mask, androidx.compose.ui.Modifier modifier, boolean enabled) {
        this.titleRes = titleRes;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // The stored changed bits are passed on with bit 0 set, e.g. 0 becomes 1 and 6 becomes 7,
        // while mask goes through unchanged. The second argument is not read.
        int i = h2_2.B(changedBits | 1);
        ReviewTradeComponentsKt.SectionHeading(titleRes, modifier, enabled, composer, i, mask);
        return Unit.INSTANCE;
    }
}
