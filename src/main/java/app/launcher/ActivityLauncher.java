/*
 * Adapts a shared LauncherHolder to the ResultLauncher API. launch forwards its input to whatever
 * registry launcher the holder has at that moment and throws IllegalStateException while it has
 * none. unregister is always refused.
 */
package app.launcher;

import androidx.compose.runtime.State;

import app.result.RegistryLauncher;
import app.result.ResultLauncher;

public final class ActivityLauncher extends ResultLauncher {
    public final LauncherHolder launcher;
    
    public ActivityLauncher(LauncherHolder launcher, State contractState) {
        this.launcher = launcher;
    }
    
    @Override
    public final void launch(Object input) {
        // The launcher is read from the holder on every call, so one set after this object is
        // built is still used.
        RegistryLauncher launcher = this.launcher.launcher;
        if (launcher != null) {
            launcher.launch(input);
        } else {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
    
    @Override
    public final void unregister() {
        // The holder's launcher is unregistered by LauncherDisposable, so calling this always
        // throws.
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
