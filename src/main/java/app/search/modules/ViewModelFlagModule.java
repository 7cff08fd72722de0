/*
 * Dagger Hilt module that registers SignInViewModel in Hilt's view model key set by contributing
 * true under a lazy class key.
 */
package app.search.modules;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelFlagModule {
    @Provides
    @IntoMap
    @LazyClassKey(SignInViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideFlagEnabled() {
        return true;
    }

    private ViewModelFlagModule() {
    }
}
