/*
 * Adds MarketingPreferencesViewModel's class to Hilt's multibound view-model key set as a lazy
 * class key mapped to true. The private constructor blocks instances, since the only provider is
 * static.
 */
package app.marketing.preferences2;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelKeyModule {
    private ViewModelKeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MarketingPreferencesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
        return true;
    }
}
