/*
 * A Dagger provider that adds CategoryServicesViewModel to Hilt's view-model key set; the returned
 * true only marks presence, while the class key carries the meaning.
 */
package app.category2;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelMapModule {
    private ViewModelMapModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CategoryServicesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelEnabled() {
        return true;
    }
}
