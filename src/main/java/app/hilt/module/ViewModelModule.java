/*
 * Dagger module that binds ChatViewModel's lazy class key into Hilt's view-model key set. The
 * provided boolean is simply the map value for that entry.
 */
package app.hilt.module;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {

    private ViewModelModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ChatViewModel.class)
    public static boolean provideEnabled() {
        return true;
    }
}
