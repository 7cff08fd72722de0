/*
 * Builds the confirm-button slot for a date picker. When composed, it remembers a
 * DateSelectionAction tied to the picker state and the date callback, then passes that action as
 * the click handler to a text action button. Kind 0 labels the button with the date-picker confirm
 * content and gives the action kind 0. Any other kind uses the chip button content and kind 1. The
 * remembered action is reused across recompositions until either input changes.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import androidx.compose.material3.l4_2;
import androidx.compose.material3.m4_2;
import androidx.compose.runtime.z1_2;

import app.ui.components2.ButtonsKt;
import app.ui.components2.ChipLambdas;
import kotlin.Unit;

public final class ComposerKt implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final l4_2 pickerState;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The picker state arrives as an m4_2 but is stored as an l4_2, and DateSelectionAction casts
     * it back to m4_2 before reading it.
     */
    public ComposerKt(m4_2 m4_2Var, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = i;
        this.pickerState = m4_2Var;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                // When the check below fails, the body is skipped through skipToGroupEnd.
                // shouldCompose is false only when the low two bits of changed equal 2, e.g.
                // changed 6 gives 6 & 3 = 2.
                boolean shouldCompose = (changed & 3) != 2;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.T(changed & 1, shouldCompose)) {
                    z1_2 scop = androidx.compose.runtime.v_2.a;
                    // Remembered confirm action, rebuilt when the picker state or callback changes
                    boolean invalid = composerImpl.changed(this.pickerState) | composerImpl.changed(this.callback);
                    Object jVar = composerImpl.rememberedValue();
                    if (invalid || jVar == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        jVar = new DateSelectionAction(this.pickerState, this.callback, 0);
                        composerImpl.updateRememberedValue(jVar);
                    }
                    ButtonsKt.TextActionButton((kotlin.jvm.functions.Function0) jVar, null, false, null, null, null, DatePickerLambdas.confirmButtonContent, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                boolean shouldCompose = (changed & 3) != 2;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.T(changed & 1, shouldCompose)) {
                    z1_2 scop = androidx.compose.runtime.v_2.a;
                    // The two changed calls are joined with bitwise | so each runs on every pass
                    // and their stored comparisons stay in step. A short-circuit || would skip the
                    // second check whenever the first reports a change.
                    boolean invalid = composerImpl.changed(this.pickerState) | composerImpl.changed(this.callback);
                    Object jVar = composerImpl.rememberedValue();
                    // A fresh action is built when either input changed or nothing has been stored
                    // yet. Otherwise the same instance is handed back, so the button keeps a
                    // stable click handler.
                    if (invalid || jVar == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        jVar = new DateSelectionAction(this.pickerState, this.callback, 1);
                        composerImpl.updateRememberedValue(jVar);
                    }
                    ButtonsKt.TextActionButton((kotlin.jvm.functions.Function0) jVar, null, false, null, null, null, ChipLambdas.buttonContent, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
