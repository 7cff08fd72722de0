/*
 * Back-press callback whose action is looked up in a mutable state at press time, so the function
 * stored there most recently is the one that runs.
 */
package app.launcher;

import androidx.compose.runtime.MutableState;

import app.activity.BackPressCallback;
import kotlin.jvm.functions.Function0;

public final class BackCallback extends BackPressCallback {
    public final MutableState enabledState;
    
    /**
     * z is handed to the base callback as its initial enabled flag.
     */
    public BackCallback(MutableState enabledState, boolean z) {
        super(z);
        this.enabledState = enabledState;
    }
    
    @Override
    public final void onBackPressed() {
        ((Function0) this.enabledState.getValue()).invoke();
    }
}
