/*
 * Contributes a true entry, keyed lazily by ViewModelLoader, to Hilt's view-model key set through
 * a static provider; the private constructor blocks instantiation.
 */
package app.coroutines;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HiltViewModelModule {
    private HiltViewModelModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ViewModelLoader.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelEnabled() {
        return true;
    }
}
