package app.launcher;

import androidx.compose.runtime.u1_2;

import app.activity.BackPressCallback;
import kotlin.jvm.functions.Function0;

public final class BackCallback extends BackPressCallback {
    public final u1_2 enabledState;
    
    public BackCallback(u1_2 enabledState, boolean z) {
        super(z);
        this.enabledState = enabledState;
    }
    
    /**
     * Reads the handler from the state at each press, so updates take effect without registering
     * again.
     */
    @Override
    public final void onBackPressed() {
        ((Function0) this.enabledState.getValue()).invoke();
    }
}
