/*
 * Reports a fixed boolean to onChanged and then runs the click handler from ButtonConfig. Kind 0
 * reports true and any other kind reports false, so a pair of instances can serve as the on and
 * off actions of one toggle.
 */
package app.ui.components2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.room.result.UnitMarker;
import app.ui3.ButtonConfig;

public final class ToggleAction implements Function0 {
    public final int kind;

    public final Function1 onChanged;

    public final ButtonConfig state;

    public ToggleAction(Function1 onChanged, ButtonConfig state, int kind) {
        this.kind = kind;
        this.onChanged = onChanged;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Boolean value = true;
                // The value is always reported before the click handler runs. getOnClick is called
                // on each invoke, so a handler replaced in state is picked up.
                this.onChanged.invoke(value);
                this.state.getOnClick().invoke();
                return UnitMarker.INSTANCE;
            }
            default: {
                Boolean value = false;
                this.onChanged.invoke(value);
                this.state.getOnClick().invoke();
                return UnitMarker.INSTANCE;
            }
        }
    }
}
