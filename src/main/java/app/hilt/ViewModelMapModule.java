/*
 * Dagger module with only static providers; its private constructor blocks instances. It adds
 * OnboardViewModel, through a lazy class key, to Hilt's view-model map key set.
 */
package app.hilt;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelMapModule {

    private ViewModelMapModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(OnboardViewModel.class)
    public static boolean provideEnabled() {
        return true;
    }

}
