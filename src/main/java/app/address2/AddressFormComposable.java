/*
 * Holds every argument of one AddressSearchContent call so that call can be run again later with
 * whatever composer it is then given. The constructor stores its fourteen arguments. invoke sends
 * them back in the same order, together with the composer, and returns Unit.
 */
package app.address2;

import androidx.compose.runtime.h2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import f0.b1_2;

/**
 * Calls AddressSearchContent again with the captured arguments and the composer it is given. It
 * returns Unit.
 */
public final class AddressFormComposable implements Function2 {
    public final AddressSearchState state;
    public final Function1 onDismiss;
    public final Function0 onConfirm;
    public final Function3 slot;
    public final Function1 onChange;
    public final Function2 content;
    public final Function1 onPick;
    public final Function1 onBack;
    public final b1_2 sheetState;
    public final Function0 onCancel;
    public final boolean enabled;
    public final int changed;
    public final int defaults;
    public final int flags;

    /**
     * The parameter order here differs from the field declaration order. It matches the argument
     * order of the AddressSearchContent call in invoke, so the two must be changed together.
     */
    public AddressFormComposable(AddressSearchState state, b1_2 sheetState, Function2 content, Function1 onDismiss, Function1 onChange, Function0 onConfirm, Function3 slot, Function1 onPick, Function1 onBack, Function0 onCancel, boolean enabled, int changed, int defaults, int flags) {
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
        // The lowest bit of changed is set before it goes through h2_2.B. The defaults value goes
        // through h2_2.B unchanged, and flags is passed as stored.
        AddressSearchScreenKt.AddressSearchContent(this.state, this.sheetState, this.content, this.onDismiss, this.onChange, this.onConfirm, this.slot, this.onPick, this.onBack, this.onCancel, this.enabled, ((androidx.compose.runtime.Composer)composer), h2_2.B(this.changed | 1), h2_2.B(this.defaults), this.flags);
        return Unit.INSTANCE;
    }
}
