package app.ixsavo;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ListViewModelKeyModule {
    private ListViewModelKeyModule() {}

    /**
     * Adds IxsaVoViewModel's class key to Hilt's view-model key set. Only the entry's presence
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(IxsaVoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
        return true;
    }
}
