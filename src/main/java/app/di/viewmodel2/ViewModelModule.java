/*
 * Contributes true under the lazy class key ChannelViewModel into Hilt's view-model key-set map;
 * the private constructor leaves only the static provider.
 */
package app.di.viewmodel2;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {

    private ViewModelModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChannelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelFlag() {
        return true;
    }
}
