/*
 * Supplies true into Hilt's view-model key set under a lazy class key for CloseJobViewModel,
 * registering that view model for Hilt.
 */
package app.di3;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelMapModule {
    private ViewModelMapModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CloseJobViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
        return true;
    }
}
