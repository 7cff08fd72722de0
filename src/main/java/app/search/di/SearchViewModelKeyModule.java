package app.search.di;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

// Registers EvmeDexViewModel in Hilt's view model key set.
public final class SearchViewModelKeyModule {
    private SearchViewModelKeyModule() {
    }

    /**
     * Only the key counts; LazyClassKey keeps EvmeDexViewModel unloaded until it is
     * looked up.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EvmeDexViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideSearchKey() {
        return true;
    }
}
