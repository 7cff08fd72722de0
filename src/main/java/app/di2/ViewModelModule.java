/*
 * Contributes a true entry, keyed lazily by TradeListViewModel, to Hilt's view-model key set; the
 * private constructor blocks instantiation.
 */
package app.di2;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {
    private ViewModelModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TradeListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideLazyEnabled() {
        return true;
    }
}
