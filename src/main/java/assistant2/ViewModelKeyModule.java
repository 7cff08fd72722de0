/*
 * Dagger provider that adds a true entry to Hilt's view model key set, keyed lazily by
 * AssistantViewModel. The private constructor leaves only the static method usable.
 */
package assistant2;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssistantViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeyEntry() {
        return true;
    }
}
