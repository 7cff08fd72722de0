/*
 * Contributes the boolean true into Hilt's ViewModel key-set map under a lazy class key for
 * ComponentHelpers.
 */
package app.di4;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HiltViewModelKeyProvider {

    /**
     * Private, so the class is never instantiated; only the static provider is used.
     */
    private HiltViewModelKeyProvider() {
    }

    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ComponentHelpers.class)
    @Provides
    public static boolean provideEnabled() {
        return true;
    }
}
