package ui.compose.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import crash.CrashManager;

public abstract class LocalCrashManager {
    /**
     * The activity's crash manager; a composition without one records through a new one.
     */
    public static final StaticProvidableCompositionLocal local = new StaticProvidableCompositionLocal(CrashManager::new);
}
