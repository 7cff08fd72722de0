package app.viewmodel2;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers the view model key in Hilt's view model map.
 */
public final class ViewModelMapModule {

    private ViewModelMapModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelMapEntry() {
        // The returned value is not used. The map key alone registers ReviewsViewModel with Hilt.
        return true;
    }
}
