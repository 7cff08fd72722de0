/*
 * Adds MainViewModel's class key to Hilt's view-model key set through a map multibinding whose
 * boolean value serves only as a marker.
 */
package main;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Puts MainViewModel in Hilt's view-model key set.
 */
public final class MainViewModelKeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }

    /**
     * The private constructor blocks instances; Dagger calls the static provider without one.
     */
    private MainViewModelKeyModule() {
    }
}
