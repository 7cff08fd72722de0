package app.launcher;

import androidx.compose.runtime.r0_2;

public final class LauncherForgetObserver implements r0_2 {
    public final PredictiveBackCallback launcher;
    
    public LauncherForgetObserver(PredictiveBackCallback launcher) {
        this.launcher = launcher;
    }
    
    /**
     * On disposal, removes the predictive back callback this observer holds.
     */
    @Override
    public final void a() {
        this.launcher.remove();
    }
}
