/*
 * Click actions that change a shared Boolean state. Kinds 0 and 4, and any kind outside 0 to 5,
 * flip it. Kinds 1, 2, 3 and 5 set it to false.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ToggleStateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Must hold a non-null Boolean for the flipping kinds, since the read value is cast and
     * unboxed and a null would throw NullPointerException.
     */
    public final MutableState toggleState;

    public ToggleStateAction(int i, MutableState u1_2Var) {
        this.kind = i;
        this.toggleState = u1_2Var;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reads and then writes, e.g. true becomes false and a second call makes it true
                // again.
                this.toggleState.setValue(Boolean.valueOf(!((Boolean) this.toggleState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                this.toggleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.toggleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.toggleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.toggleState.setValue(Boolean.valueOf(!((Boolean) this.toggleState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 5:
                this.toggleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.toggleState.setValue(Boolean.valueOf(!((Boolean) this.toggleState.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
