/*
 * One Function2 class stands in for three different composable calls. Each constructor saves its
 * arguments in the shared value, extra and callback fields and stores a kind number. When invoked
 * with a Composer, invoke casts those fields back to the types its constructor used and calls the
 * composable chosen by kind. Kind 0 calls InputField, kind 1 calls EditDetailsSection.Content and
 * kind 2 calls ProviderSections.TradeItem. The fields are final and set once, so each instance
 * always calls the same composable. Every branch passes h2_2.B(1) instead of the invoke argument
 * and returns UnitMarker.INSTANCE.
 */
package app.phoneverification;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.d_2;

import app.assistant.EventMetadata;
import app.assistant.TradeSelection;
import app.chat.compose3.EditDetailsSection;
import kotlin.Function;
import app.room.result.UnitMarker;

import assistant.ui.ProviderSections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s1.s_2;

public final class PhoneVerificationAction implements Function2 {
    public final s_2 modifier;
    public final Object value;
    public final boolean enabled;
    public final boolean selected;
    public final Object extra;
    public final Function callback;
    public final int kind;

    /**
     * Kind 0: value holds the String, extra holds the focus object and callback holds the
     * Function1.
     */
    public PhoneVerificationAction(String value, boolean enabled, boolean selected, d_2 focus, Function1 callback, s_2 modifier, int changed) {
        this.kind = 0;
        this.value = value;
        this.enabled = enabled;
        this.selected = selected;
        this.extra = focus;
        this.callback = callback;
        this.modifier = modifier;
    }

    /**
     * Kind 1: value is a Long, and both extra and callback are Function0.
     */
    public PhoneVerificationAction(s_2 modifier, boolean enabled, boolean selected, Long value, Function0 extra, Function0 callback, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Kind 2: value holds the trade, extra holds the event metadata and callback holds a
     * Function1.
     */
    public PhoneVerificationAction(s_2 modifier, TradeSelection.Trade2 trade, boolean enabled, boolean selected, EventMetadata eventMetadata, Function1 callback, int changed) {
        this.kind = 2;
        this.modifier = modifier;
        this.value = trade;
        this.enabled = enabled;
        this.selected = selected;
        this.extra = eventMetadata;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The casts in each branch are only valid because the constructor that set this kind
        // stored exactly those types. Changing a constructor's field layout means changing the
        // matching branch too.
        int i = this.kind;
        if (i == 0) {
            PhoneVerificationFields.InputField((String) this.value, this.enabled, this.selected, (d_2) this.extra, (Function1) this.callback, this.modifier, (Composer) composer, h2_2.B(1));
            return UnitMarker.INSTANCE;
        }
        if (i == 1) {
            EditDetailsSection.Content(this.modifier, this.enabled, this.selected, (Long) this.value, (Function0) this.extra, (Function0) this.callback, (Composer) composer, h2_2.B(1));
            return UnitMarker.INSTANCE;
        }
        // Any kind other than 0 or 1 ends up here, and the only such kind the constructors set is
        // 2.
        ProviderSections.TradeItem(this.modifier, (TradeSelection.Trade2) this.value, this.enabled, this.selected, (EventMetadata) this.extra, (Function1) this.callback, (Composer) composer, h2_2.B(1));
        return UnitMarker.INSTANCE;
    }
}
