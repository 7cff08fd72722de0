package app.di9;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {

    private ViewModelModule() {}

    /**
     * Adds SolmeRexViewModel to Hilt's view-model key set; the true value only marks
     * membership.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SolmeRexViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
        return true;
    }
}
