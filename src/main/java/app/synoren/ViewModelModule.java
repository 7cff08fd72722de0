package app.synoren;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {
    private ViewModelModule() {
    }

    /**
     * Registers BelbeRioSummaryViewModel in Hilt's view-model key set, keyed by its class.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BelbeRioSummaryViewModel.class)
    public static boolean provideEnabled() {
        return true;
    }
}
