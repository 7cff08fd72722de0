package com.ralravan.consumer.feature.reviewtrade.view.component;

import androidx.compose.runtime.MutableState;

/**
 * Kinds 0 and 4, and any kind not listed, flip the Boolean. Kinds 1, 2, 3 and 5 always set it to
 * false. A flipping kind throws if the state holds null.
 */
public final class ToggleStateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState toggleState;

    public ToggleStateAction(int i, MutableState u1_2Var) {
        this.kind = i;
        this.toggleState = u1_2Var;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.toggleState.setValue(Boolean.valueOf(!((Boolean) this.toggleState.getValue()).booleanValue()));
                return mm0.r0_2.a;
            case 1:
                this.toggleState.setValue(Boolean.FALSE);
                return mm0.r0_2.a;
            case 2:
                this.toggleState.setValue(Boolean.FALSE);
                return mm0.r0_2.a;
            case 3:
                this.toggleState.setValue(Boolean.FALSE);
                return mm0.r0_2.a;
            case 4:
                this.toggleState.setValue(Boolean.valueOf(!((Boolean) this.toggleState.getValue()).booleanValue()));
                return mm0.r0_2.a;
            case 5:
                this.toggleState.setValue(Boolean.FALSE);
                return mm0.r0_2.a;
            default:
                this.toggleState.setValue(Boolean.valueOf(!((Boolean) this.toggleState.getValue()).booleanValue()));
                return mm0.r0_2.a;
        }
    }
}
