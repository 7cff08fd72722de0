/*
 * Dagger module that adds AppStartViewModel's lazily loaded class key to Hilt's view-model key
 * set; the returned true is only the map entry's value.
 */
package app.di.trade;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TradeViewModelModule {

    @Provides
    @IntoMap
    @LazyClassKey(AppStartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
        return true;
    }

    private TradeViewModelModule() {
    }
}
