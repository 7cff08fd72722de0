package app.hilt.modules;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds Hilt bindings only. The private constructor keeps it from being created.
 */
public final class HiltModule {

    private HiltModule() {
    }

    /**
     * Adds ZendeNexViewModel to Hilt's view-model key set. Only the key matters here, and
     * the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ZendeNexViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
        return true;
    }
}
