package app.launcher;

import androidx.compose.runtime.r0_2;

public final class CallbackDisposable implements r0_2 {
    public final BackCallback callback;
    
    public CallbackDisposable(BackCallback callback) {
        this.callback = callback;
    }
    
    /**
     * On disposal, removes the back callback this object was built with.
     */
    @Override
    public final void a() {
        this.callback.remove();
    }
}
