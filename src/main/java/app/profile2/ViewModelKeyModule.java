/*
 * Hilt module that adds ProfileEditViewModel's class key to the view-model key set.
 */
package app.profile2;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelKeyModule {
    private ViewModelKeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ProfileEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
        // The true value carries no meaning. Only the presence of the map entry counts.
        return true;
    }
}
