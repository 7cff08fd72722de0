/*
 * Dagger Hilt module that registers GalleryViewModel in Hilt's view model key set by contributing
 * true under a lazy class key.
 */
package app.trade.items;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TradeViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(GalleryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideTradeEnabled() {
        return true;
    }

    private TradeViewModelModule() {
    }
}
