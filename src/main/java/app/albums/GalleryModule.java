/*
 * Hilt binding that adds AlbumsViewModel's lazy class key to the HiltViewModelMap key set; the
 * returned true is the map entry's value.
 */
package app.albums;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GalleryModule {
    /**
     * Private so the class is only a holder for the static provider.
     */
    private GalleryModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlbumsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKey() {
        return true;
    }
}
