/*
 * Handles a click on one PreferredStart option, using values captured when the handler was built.
 */
package app.mirotra;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.room.result.UnitMarker;

import com.ralravan.consumer.core.model.PreferredStart;

public final class PreferredStartSelector implements Function0 {
    public final boolean enabled;
    public final PreferredStart preferredStart;
    public final Function1 onSelect;
    public final MutableState showWarning;

    public PreferredStartSelector(boolean z, PreferredStart preferredStart, Function1 function1, MutableState showWarning) {
        this.enabled = z;
        this.preferredStart = preferredStart;
        this.onSelect = function1;
        this.showWarning = showWarning;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Acts only when enabled is false. An option with a custom date sets showWarning to true
        // instead of being selected, and any other option is passed to onSelect. With enabled
        // true, the click does nothing.
        if (!this.enabled) {
            if (this.preferredStart.getHasCustomDate()) {
                this.showWarning.setValue(Boolean.TRUE);
            } else {
                this.onSelect.invoke(this.preferredStart);
            }
        }
        return UnitMarker.INSTANCE;
    }
}
