/*
 * Confirm action that reads the picker's current selection as a long, converts it with
 * ChatUiUtils.toLocalDate and passes the resulting LocalDate to the stored callback.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import androidx.compose.material3.l4_2;
import androidx.compose.material3.m4_2;

import app.chat.compose3.ChatUiUtils;

import java.time.LocalDate;
import kotlin.Unit;

public final class DateSelectionAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Must be an m4_2 at runtime because invoke casts it, so any other l4_2 would throw
     * ClassCastException.
     */
    public final l4_2 pickerState;
    public final kotlin.jvm.functions.Function1 onDateSelected;

    public DateSelectionAction(l4_2 l4_2Var, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = i;
        this.pickerState = l4_2Var;
        this.onDateSelected = function1;
    }

    @Override
    public final Object invoke() {
        // Nothing is reported while no date is selected
        Number number = ((m4_2) pickerState).b();
        if (number != null) {
            LocalDate it = ChatUiUtils.toLocalDate(number.longValue());
            this.onDateSelected.invoke(it);
        }

        return Unit.INSTANCE;
    }
}
