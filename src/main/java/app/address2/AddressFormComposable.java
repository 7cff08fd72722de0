package app.address2;

import androidx.compose.runtime.h2_2;

import app.function.a_2;
import app.function.l_2;
import app.function.p_2;
import app.function.q_2;

import app.room.result.r0_2;

import f0.b1_2;

/**
 * Calls AddressSearchContent again with the captured arguments and the composer it is given. It
 * returns r0_2.a.
 */
public final class AddressFormComposable implements p_2 {
    public final AddressSearchState state;
    public final l_2 onDismiss;
    public final a_2 onConfirm;
    public final q_2 slot;
    public final l_2 onChange;
    public final p_2 content;
    public final l_2 onPick;
    public final l_2 onBack;
    public final b1_2 sheetState;
    public final a_2 onCancel;
    public final boolean enabled;
    public final int changed;
    public final int defaults;
    public final int flags;

    public AddressFormComposable(AddressSearchState state, b1_2 sheetState, p_2 content, l_2 onDismiss, l_2 onChange, a_2 onConfirm, q_2 slot, l_2 onPick, l_2 onBack, a_2 onCancel, boolean enabled, int changed, int defaults, int flags) {
        this.state = state;
        this.sheetState = sheetState;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.slot = slot;
        this.onPick = onPick;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        ((Integer)changedArgument).getClass();
        // The lowest bit of changed is always set before it goes through h2_2.B. defaults goes
        // through unchanged, and flags is passed as it is.
        AddressSearchScreenKt.AddressSearchContent(this.state, this.sheetState, this.content, this.onDismiss, this.onChange, this.onConfirm, this.slot, this.onPick, this.onBack, this.onCancel, this.enabled, ((androidx.compose.runtime.q_2)composer), h2_2.B(this.changed | 1), h2_2.B(this.defaults), this.flags);
        return r0_2.a;
    }
}
