/*
 * Wraps one editable form field as composable content. By kind it calls AddPhotosSection.addPhotos
 * with a List (0), PostcodeField with a String (1) or ValueOfWorkField with a Double (any other),
 * each with the stored onChange and style.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ReviewTradeValueContent implements Function2 {
    /**
     * The type of value must match kind. A mismatch throws ClassCastException when invoke runs,
     * while null passes any of the casts.
     */
    public final Object value;
    public final Function1 onChange;
    public final s1.s_2 style;
    public final int kind;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            case 0:
                ((Integer) o2).intValue();
                AddPhotosSection.addPhotos((List) value, onChange, style, (Composer) o, h2_2.B(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) o2).intValue();
                ReviewTradeComponentsKt.PostcodeField((String) value, onChange, style, (Composer) o, h2_2.B(1));
                return Unit.INSTANCE;
            default:
                ((Integer) o2).intValue();
                // A null value passes the Double cast and reaches ValueOfWorkField as null.
                ReviewTradeComponentsKt.ValueOfWorkField((Double) value, onChange, style, (Composer) o, h2_2.B(1));
                return Unit.INSTANCE;
        }
    }

    public ReviewTradeValueContent(final int n, final int kind, final Function1 onChange, final Object value, final s1.s_2 style) {
        this.kind = kind;
        this.value = value;
        this.onChange = onChange;
        this.style = style;
    }
}
