/*
 * Hilt provider that adds CallViewModel, keyed lazily by class, to Hilt's view-model key set; the
 * true value only marks membership.
 */
package app.di12;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {
    @LazyClassKey(CallViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    public static boolean provideHiltViewModelKey() {
        return true;
    }

    /**
     * Private, so the module cannot be instantiated; its provider is static.
     */
    private ViewModelModule() {
    }
}
