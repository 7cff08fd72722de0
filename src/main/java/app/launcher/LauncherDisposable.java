package app.launcher;

import androidx.compose.runtime.r0_2;

import app.result.RegistryLauncher;

public final class LauncherDisposable implements r0_2 {
    public final LauncherHolder launcher;
    
    public LauncherDisposable(LauncherHolder launcher) {
        this.launcher = launcher;
    }

    /**
     * On disposal, unregisters the launcher. Disposing before the launcher was set throws
     * IllegalStateException.
     */
    @Override
    public final void a() {
        RegistryLauncher launcher = this.launcher.launcher;
        if (launcher != null) {
            launcher.unregister();
            return;
        }
        throw new IllegalStateException("Launcher has not been initialized");
    }
}
