/*
 * On effect disposal, unregisters the registry launcher currently in the shared holder, and throws
 * IllegalStateException if none was ever set.
 */
package app.launcher;

import androidx.compose.runtime.DisposableEffectResult;

import app.result.RegistryLauncher;

public final class LauncherDisposable implements DisposableEffectResult {
    public final LauncherHolder launcher;
    
    public LauncherDisposable(LauncherHolder launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void dispose() {
        RegistryLauncher launcher = this.launcher.launcher;
        if (launcher != null) {
            launcher.unregister();
            return;
        }
        throw new IllegalStateException("Launcher has not been initialized");
    }
}
