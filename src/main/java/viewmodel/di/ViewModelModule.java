/*
 * Contributes SearchFilterViewModel's class key to Hilt's view-model key set through Dagger map
 * multibinding. The provided value is the constant true.
 */
package viewmodel.di;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {
    private ViewModelModule() {
    }

    /**
     * LazyClassKey keys the map entry by SearchFilterViewModel's class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SearchFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabledFlag() {
        return true;
    }
}
