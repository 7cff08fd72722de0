/*
 * Like PhoneVerificationAction, but with two kinds. A constructor fixes the kind and stores its
 * arguments in the shared value and callback fields. invoke uses that kind to call either
 * ChatComposeUtils.OtpCodeInput with the list (kind 0) or DimensionUtils.SelectionItem with the
 * radio item (kind 1). Both calls take the supplied Composer and return UnitMarker.INSTANCE.
 */
package app.phoneverification;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.Function;
import app.room.result.UnitMarker;
import app.compose.util.DimensionUtils;
import app.chat.compose3.ChatComposeUtils;
import app.ui.components2.SelectionRadioItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class PhoneVerificationContent implements Function2 {
    public final Object value;
    public final boolean enabled;
    public final boolean selected;
    public final Function callback;
    public final int kind;

    /**
     * Kind 1: the parameter order (item, enabled, callback, selected) follows the SelectionItem
     * call in invoke.
     */
    public PhoneVerificationContent(SelectionRadioItem selectionRadioItem, boolean enabled, Function1 callback, boolean selected, int changed) {
        this.kind = 1;
        this.value = selectionRadioItem;
        this.enabled = enabled;
        this.callback = callback;
        this.selected = selected;
    }

    /**
     * Here callback is a Function2, and it is passed to OtpCodeInput as that type.
     */
    public PhoneVerificationContent(List list, boolean enabled, boolean selected, Function2 callback, int changed) {
        this.kind = 0;
        this.value = list;
        this.enabled = enabled;
        this.selected = selected;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int i = this.kind;
        if (i == 0) {
            ChatComposeUtils.OtpCodeInput((List) this.value, this.enabled, this.selected, (Function2) this.callback, (Composer) composer, h2_2.B(1));
            return UnitMarker.INSTANCE;
        }
        // Every kind that is not 0 is treated as kind 1, so the value must be a SelectionRadioItem
        // and the callback a Function1.
        DimensionUtils.SelectionItem((SelectionRadioItem) this.value, this.enabled, (Function1) this.callback, this.selected, (Composer) composer, h2_2.B(1));
        return UnitMarker.INSTANCE;
    }
}
