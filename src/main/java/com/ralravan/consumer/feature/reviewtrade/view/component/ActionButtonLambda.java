/*
 * Wraps a stored click handler, modifier and enabled flag as a two-argument function that, when
 * invoked with a Composer, redraws one button: either the review-trade submit button or the shared
 * primary button. The constructor used fixes which one. The two constructors differ only in
 * parameter order, and they set kind to 0 or 1.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import androidx.compose.runtime.h2_2;

import app.ui.components2.ButtonsKt;
import kotlin.Unit;

public final class ActionButtonLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final s1.s_2 modifier;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;

    public ActionButtonLambda(boolean enabled, kotlin.jvm.functions.Function0 function0, s1.s_2 modifier, int i) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = function0;
        this.kind = 0;
    }

    /**
     * Takes the same inputs as the other constructor in a different order, and this one selects
     * PrimaryButton.
     */
    public ActionButtonLambda(s1.s_2 modifier, boolean enabled, kotlin.jvm.functions.Function0 function0, int i) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = function0;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        switch (kind) {
            case 0:
                int changed = h2_2.B(385);

                ReviewTradeSubmitSection.SubmitButton(changed, composer, this.onClick, this.modifier, this.enabled);

                return Unit.INSTANCE;
            default:
                ButtonsKt.PrimaryButton(h2_2.B(3073), composer, this.onClick, this.modifier, this.enabled);

                return Unit.INSTANCE;
        }
    }
}
